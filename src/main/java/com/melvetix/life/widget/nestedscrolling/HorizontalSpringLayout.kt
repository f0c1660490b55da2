/*
 * Frame layout that takes horizontal nested scrolls from its descendants and turns overscroll at
 * an edge into a damped sideways translation of the scrolling view. When the touch gesture ends,
 * it springs that view back to zero. It also acts as a nested scrolling child, passing scrolls it
 * doesn't handle up to its own ancestors. For the first target it accepts, it attaches scroll
 * listeners that, outside a touch gesture, bounce a SpringScrollView or RecyclerView when a fling
 * reaches an edge. It reports every translation change to an optional OutOfBoundsListener.
 */
package com.melvetix.life.widget.nestedscrolling

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.ui.nestedscrolling.SpringAnimationListener
import com.shulin.tools.widget.nestedscrolling.SpringScrollView

class HorizontalSpringLayout : FrameLayout {
    /**
     * Forwards nested scroll events from this layout to its ancestors.
     */
    private var childHelper: NestedScrollingChildHelper? = null

    private var parentHelper: NestedScrollingParentHelper? = null
    /**
     * True from onNestedScrollAccepted to onStopNestedScroll; edge bounces from the scroll
     * listeners run only while it is false.
     */
    private var nestedScrollActive = false
    /**
     * -1 when the view can't scroll toward the start, 1 when it can't scroll toward the end, 0
     * when it can scroll both ways.
     */
    private var scrollDirection = 0
    /**
     * Set once, to the first accepted target; its listeners are attached only on that first
     * accept.
     */
    private var currentTarget: View? = null
    /**
     * Three-slot scroll history whose meaning depends on the target type; see the two scroll
     * listeners below.
     */
    private lateinit var scrollOffsets: IntArray
    /**
     * Reports currentTarget's translation on every frame of both the spring-back and the bounce
     * animation.
     */
    internal var springUpdateListener: ValueAnimator.AnimatorUpdateListener?=null
    private var outOfBoundsListener: OutOfBoundsListener? = null

    constructor(context: Context): super(context){
        this.init()
    }
    constructor(context: Context,attrs: AttributeSet?): super(context, attrs){
        this.init()
    }

    fun init() {
        this.childHelper= NestedScrollingChildHelper(this)
        this.childHelper!!.isNestedScrollingEnabled = true
        this.scrollOffsets = IntArray(3)
        // The translation takes the place of the platform overscroll glow.
        setOverScrollMode(OVER_SCROLL_NEVER)
        this.springUpdateListener = object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (outOfBoundsListener != null) {
                    outOfBoundsListener!!.onTranslationChanged(currentTarget!!.getTranslationX())
                }
            }
        }
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // Accepts any scroll that includes the horizontal axis, so vertical-only scrolls pass this
        // layout by.
        return (nestedScrollAxes and ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        this.nestedScrollActive = true
        this.getParentHelper()!!.onNestedScrollAccepted(child, target, axes)
        // Only the horizontal axis is offered upward.
        childHelper!!.startNestedScroll(axes and ViewCompat.SCROLL_AXIS_HORIZONTAL)
        if (this.currentTarget == null) {
            this.currentTarget = target
            if (target is SpringScrollView) {
                //设置OnScrollChangeListener
                target.addOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                    override fun onScrollChange(
                        v: NestedScrollView?,
                        scrollX: Int,
                        scrollY: Int,
                        oldScrollX: Int,
                        oldScrollY: Int
                    ) {
                        if (v == null) return

                        // After the shift, slot 0 holds the oldScrollX from the previous callback
                        // and slot 2 holds the current scrollX.
                        scrollOffsets[0] = scrollOffsets[1]
                        scrollOffsets[1] = oldScrollX
                        scrollOffsets[2] = scrollX

                        // check whether your scroll view can't scroll in the either directions
                        scrollDirection = if (!v.canScrollHorizontally(-1)) {
                            -1
                        } else if (!v.canScrollHorizontally(1)) {
                            1
                        } else {
                            0
                        }

                        if (scrollDirection != 0) {
                            // Only a scroll that isn't driven by a touch gesture, such as a fling,
                            // hitting the edge at rest starts a bounce.
                            if (!nestedScrollActive && v.getTranslationX() == 0f) {
                                // Example: previous oldScrollX 100 and current scrollX 120 give
                                // -20, so the view bounces toward -20.
                                val realMove = scrollOffsets[0] - scrollOffsets[2]
                                if (realMove == 0) {
                                    return
                                }
                                animateSpring(v, realMove)
                                // Cleared so the next bounce doesn't start from an earlier
                                // gesture's offsets.
                                resetOffsets()
                            }
                        }
                    }
                })
            } else if (target is RecyclerView) {
                target.overScrollMode = OVER_SCROLL_NEVER
                target.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    public override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The edge check runs only when scrolling settles.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // check whether your scroll view can't scroll in the either directions
                            scrollDirection = if (!target.canScrollHorizontally(-1)) {
                                -1
                            } else if (!target.canScrollHorizontally(1)) {
                                1
                            } else {
                                0
                            }

                            if (scrollDirection != 0) {
                                if (!nestedScrollActive && recyclerView.translationX == 0f) {
                                    // Example: dx history 5, 8, 3 has 8 in slot 1, so realMove is
                                    // -16.
                                    val realMove = -scrollOffsets[1] * 2
                                    if (realMove == 0) {
                                        return
                                    }
                                    animateSpring(recyclerView, realMove)
                                    resetOffsets()
                                }
                            }
                        }
                    }

                    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // The three slots hold the last three dx values, with the newest in slot
                        // 2.
                        scrollOffsets[0] = scrollOffsets[1]
                        scrollOffsets[1] = scrollOffsets[2]
                        scrollOffsets[2] = dx
                    }
                })
            }
        } else {
            // A new gesture on the known target stops any running bounce or return, so the finger
            // takes over from the current translation.
            currentTarget!!.animate().cancel()
        }
    }

    override fun onStopNestedScroll(child: View) {
        this.getParentHelper()!!.onStopNestedScroll(child)
        childHelper!!.stopNestedScroll(0)

        // The stopped view returns to 0 over 300 ms; the update listener is attached to that
        // view's animator so each frame gets reported.
        if (child.getTranslationX() != 0f) {
            child.animate().setUpdateListener(springUpdateListener)
            child.animate().translationX(0f).setDuration(300)
                .setInterpolator(DecelerateInterpolator()).setListener(null).start()
        }
        // Cleared last, which allows fling bounces again.
        this.nestedScrollActive = false
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        super.onNestedPreScroll(target, dx, dy, consumed)
        // An overscrolled target is pulled back towards 0 before the parent gets the scroll
        if (dx > 0 && target.getTranslationX() > 0) {
            // Example: translation 20 and dx 30 give -10, so translation becomes 0 and consumed[0]
            // is 20, the translation unwound.
            val moveDistance = target.getTranslationX() - dx
            if (moveDistance >= 0) {
                target.setTranslationX(moveDistance)
                // While the translation still exceeds dx, the whole dx goes into unwinding it.
                consumed[0] = dx
            } else {
                target.setTranslationX(0f)
                consumed[0] = (dx + moveDistance).toInt()
            }
            if (this.outOfBoundsListener != null) {
                this.outOfBoundsListener!!.onTranslationChanged(target.getTranslationX())
            }
        } else if (dx < 0 && target.getTranslationX() < 0) {
            val moveDistance = target.getTranslationX() - dx
            if (moveDistance <= 0) {
                target.setTranslationX(moveDistance)
                consumed[0] = dx
            } else {
                target.setTranslationX(0f)
                consumed[0] = (dx + moveDistance).toInt()
            }
            if (this.outOfBoundsListener != null) {
                this.outOfBoundsListener!!.onTranslationChanged(target.getTranslationX())
            }
        } else {
            // With no translation to unwind, ancestors get the chance to pre-consume the scroll.
            this.childHelper!!.dispatchNestedPreScroll(dx, dy, consumed, null)
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        // Ancestors see the unconsumed distance too, before this layout uses it.
        this.childHelper!!.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
        // Damped overscroll: the further the target is already moved, the less it follows
        if (dxUnconsumed < 0) {
            // Example: at translation 0, dxUnconsumed -10 moves it to 10; at 128 the factor is
            // 0.5, so it moves to 133; toInt truncation can turn small steps at large translations
            // into 0.
            val translationX = target.getTranslationX()
            target.setTranslationX(
                target.getTranslationX() - (dxUnconsumed * (1 - translationX / (translationX + 128f))).toInt()
            )
            if (outOfBoundsListener != null) {
                this.outOfBoundsListener!!.onTranslationChanged(target.getTranslationX())
            }
        } else if (dxUnconsumed > 0) {
            // Negated, so the damping uses the distance already moved; at -128 with dxUnconsumed
            // 10, it moves to -133.
            val translationX = -target.getTranslationX()
            target.setTranslationX(
                target.getTranslationX() - (dxUnconsumed * (1 - translationX / (translationX + 128f))).toInt()
            )
            if (outOfBoundsListener != null) {
                this.outOfBoundsListener!!.onTranslationChanged(target.getTranslationX())
            }
        }
    }


    override fun setNestedScrollingEnabled(enabled: Boolean) {
        // Only the upward, child-side role is switched; this layout still accepts nested scrolls
        // from descendants.
        this.childHelper!!.isNestedScrollingEnabled = enabled
    }

    override fun getNestedScrollAxes(): Int {
        return this.getParentHelper()!!.nestedScrollAxes
    }

    /**
     * Created on first use, because onNestedScrollAccepted and getNestedScrollAxes may need it.
     */
    fun getParentHelper(): NestedScrollingParentHelper? {
        if (this.parentHelper == null) {
            this.parentHelper = NestedScrollingParentHelper(this)
        }
        return this.parentHelper
    }

    public override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // Flings fall through to FrameLayout's default handling; edge bounces come from the scroll
        // listeners instead.
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    public override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return super.onNestedPreFling(target, velocityX, velocityY)
    }

    fun setOnOutOfBoundsListener(onOutOfBoundsListener: OutOfBoundsListener?) {
        this.outOfBoundsListener = onOutOfBoundsListener
    }

    private fun animateSpring(target: View, offset: Int) {
        // Both calls act on the view's single ViewPropertyAnimator, so the update listener applies
        // to the translation started next.
        target.animate().setUpdateListener(springUpdateListener)
        // Moves the target to offset over 200 ms; what happens at the end is left to
        // SpringAnimationListener, which gets this layout and the target.
        target.animate().translationX(offset.toFloat()).setDuration(200)
            .setInterpolator(DecelerateInterpolator()).setListener(
                SpringAnimationListener(
                    this, target
                )
            ).start()
    }

    private fun resetOffsets() {
        this.scrollOffsets[0] = 0
        this.scrollOffsets[1] = 0
        this.scrollOffsets[2] = 0
    }

    interface OutOfBoundsListener {
        /**
         * Receives the target's translationX after each drag step, each unwind step and each
         * animation frame.
         */
        fun onTranslationChanged(x: Float)
    }
}
