/*
 * Pairs a price and an amount, both strings given to the constructor, with a select flag that
 * starts false and changes only through setSelect.
 */
package com.box.httpserver.rxjava.mvp.domain;

public class PtbBean {
    private String price;
    private String amount;
    private boolean select;

    /**
     * There is no no-argument constructor, so code that builds one must supply both strings, and
     * neither is checked for null.
     */
    public PtbBean(String price, String amount) {
        this.price = price;
        this.amount = amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
