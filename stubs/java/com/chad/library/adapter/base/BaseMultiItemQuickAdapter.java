// Stand-in for BaseRecyclerViewAdapterHelper's BaseMultiItemQuickAdapter, written for this project:
// a BaseQuickAdapter whose row type is the item's MultiItemEntity type.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /**
     * Unlike the library's BaseMultiItemQuickAdapter, which takes the data list and maps each item
     * type to its own layout through addItemType, this constructor takes no data and keeps no
     * layout per type.
     */
    public BaseMultiItemQuickAdapter() {
        super(null);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }
}
