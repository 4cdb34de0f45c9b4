package com.zlw.superbroker.fe.view.market.optional.model;

import com.zlw.superbroker.fe.data.price.model.OptionalModel;

/**
 * Wraps an OptionalModel with a selection flag for the edit list; the model reference is fixed at
 * construction.
 */
public class SelectableOptional {

    private boolean selected;
    private OptionalModel model;

    /**
     * Constructs a SelectableOptional
     * All new SelectableOptional objects are not selected
     */
    public SelectableOptional(OptionalModel model) {
        this.selected = false;
        this.model = model;
    }

    /**
     * Sets selected to a boolean
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns true if the optional is selected
     * otherwise, it returns false
     */
    public boolean isSelected() {
        return selected;
    }

    public OptionalModel getModel() {
        return model;
    }
}
