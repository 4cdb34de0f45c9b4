package com.zlw.superbroker.fe.view.me.view.setting.view;

import com.zlw.superbroker.fe.base.view.BaseView;

/**
 * k线图设置
 */
public interface KLineSettingView extends BaseView {


    /**
     * 设置k线图设置更新成功
     */
    void setUpdateKLineSettingSuccess();


    /**
     * 设置k线图设置更新失败
     */
    void setUpdateKLineSettingFail();

    /**
     * 设置重置k线图成功
     */
    void setResetKLineSettingSuccess();
}
