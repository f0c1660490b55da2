package app.toast.config;

/**
 * 吐司标记接口(空接口)
 * Toast tag interface (empty)
 */
public interface ToastTag {}
