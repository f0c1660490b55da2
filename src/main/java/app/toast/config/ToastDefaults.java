package app.toast.config;

import android.view.Gravity;

/**
 * Toast默认各项函数
 * Toast default functions
 */
public final class ToastDefaults {

    /**
     * 获取默认X偏移
     * @param toastConfig 上层Toast配置
     * @return 默认X偏移
     */
    public static int getDefaultXOffset(ToastConfig toastConfig) { return 0; }

    /**
     * 获取默认Y偏移
     * @param toastConfig 上层Toast配置
     * @return 默认Y偏移
     */
    public static int getDefaultYOffset(ToastConfig toastConfig) { return 0; }

    /**
     * 获取默认水平边距
     * @param toastConfig 上层Toast配置
     * @return 默认水平边距
     */
    public static float getDefaultHorizontalMargin(ToastConfig toastConfig) { return 0; }

    /**
     * 获取默认垂直边距
     * @param toastConfig 上层Toast配置
     * @return 默认垂直边距
     */
    public static float getDefaultVerticalMargin(ToastConfig toastConfig) { return 0; }

    /**
     * 获取默认吸附位置
     * @param toastConfig 上层Toast配置
     * @return 默认吸附位置
     */
    public static int getDefaultGravity(ToastConfig toastConfig) { return Gravity.CENTER; }
}
