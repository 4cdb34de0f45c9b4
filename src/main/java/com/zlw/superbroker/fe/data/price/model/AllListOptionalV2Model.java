/*
 * Adds a list of OptionalModel entries to the fields inherited from ServiceResult; getData returns
 * whatever was set, null included.
 */
package com.zlw.superbroker.fe.data.price.model;

import com.zlw.superbroker.fe.data.auth.model.ServiceResult;

import java.util.List;

/**
 * 获取所有自选
 */
public class AllListOptionalV2Model extends ServiceResult {
    private List<OptionalModel> data;

    public List<OptionalModel> getData() {
        return data;
    }

    public void setData(List<OptionalModel> data) {
        this.data = data;
    }

}
