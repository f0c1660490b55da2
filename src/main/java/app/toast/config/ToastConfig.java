package app.toast.config;

import android.content.Context;
import android.view.View;

/**
 * 吐司配置接口
 * Toast configuration interface
 */
public interface ToastConfig<V extends View> {

    /**
     * 创建Toast视图
     * @param context 上下文
     * @return 视图
     */
    public V createView(Context context);

    /**
     * 返回X偏移值（默认0）
     * @return X偏移值
     */
    public int getXOffset();

    /**
     * 返回Y偏移值（默认0）
     * @return Y偏移值
     */
    public int getYOffset();

    /**
     * 返回水平边距（默认0）
     * @return 水平边距
     */
    public float getHorizontalMargin();

    /**
     * 纵向边距
     * @return 纵向边距
     */
    public float getVerticalMargin();

    /**
     * 返回重力
     * @return 重力
     */
    public int getGravity();
}
