/*
 * Row model for the facade list, holding a title, a description and an icon resource id, each
 * exposed as a public field and through getters and setters.
 */
package com.zlw.superbroker.fe.view.me.view;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyFacadeItem implements MultiItemEntity {
    public String title;
    public String description;
    public int iconRes;

    @Override
    public int getItemType() {
        // Every item reports type 0, so the multi-item adapter treats all rows as one layout type.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
