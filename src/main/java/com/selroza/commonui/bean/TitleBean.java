/*
 * Immutable pair of toolbar strings built through Builder. ToolbarBlackBindingBindingImpl puts
 * title into navigationTitle and hides textManger when rightTitle is null or empty.
 */
package com.selroza.commonui.bean;

/**
 * Toolbar title data: the title and the optional right-hand text. Built with builder().
 */
public class TitleBean {
    private String title;
    private String rightTitle;

    /**
     * Copies the builder's references, so later builder calls leave an already built bean
     * unchanged.
     */
    private TitleBean(Builder builder) {
        this.title = builder.title;
        this.rightTitle = builder.rightTitle;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getTitle() {
        return title;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    /**
     * Any field that is never set stays null.
     */
    public static class Builder {
        private String title;
        private String rightTitle;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder rightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
            return this;
        }

        public TitleBean build() {
            return new TitleBean(this);
        }
    }
}
