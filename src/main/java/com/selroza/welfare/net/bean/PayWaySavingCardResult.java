/*
 * Carries one saving-card option as the server describes it, and the doc comment below shows a
 * sample. All fields are boxed, so any key the response leaves out stays null, and toString prints
 * every field.
 */
package com.selroza.welfare.net.bean;

public class PayWaySavingCardResult {

    /**
     * id : 6
     * name : 三元省钱卡
     * money : 3
     * amount : 400.0
     * title : 体验卡
     * buyday : 7
     * jiazhi : 7
     * type : 1
     * revert : 1
     * showAmount : 400元游戏代金券
     */

    private Integer id;
    private String name;
    /**
     * Boxed Integer, so unboxing getMoney() into an int throws NullPointerException when the value
     * is absent. The same holds for the other Integer and Double getters.
     */
    private Integer money;
    /**
     * A Double, while money is an Integer: in the sample, money is 3 and amount is 400.0.
     * showAmount is a separate string that in the sample embeds the same 400.
     */
    private Double amount;
    private String title;
    private Integer buyday;
    private Integer jiazhi;
    private Integer type;
    private Integer revert;
    private String showAmount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMoney() {
        return money;
    }

    public void setMoney(Integer money) {
        this.money = money;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getBuyday() {
        return buyday;
    }

    public void setBuyday(Integer buyday) {
        this.buyday = buyday;
    }

    public Integer getJiazhi() {
        return jiazhi;
    }

    public void setJiazhi(Integer jiazhi) {
        this.jiazhi = jiazhi;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getRevert() {
        return revert;
    }

    public void setRevert(Integer revert) {
        this.revert = revert;
    }

    public String getShowAmount() {
        return showAmount;
    }

    public void setShowAmount(String showAmount) {
        this.showAmount = showAmount;
    }

    /**
     * Only the String fields are wrapped in single quotes, and null fields print as null. The
     * sample would print id=6, money=3 and amount=400.0 unquoted.
     */
    @Override
    public String toString() {
        return "PayWaySavingCardResult{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", money=" + money +
                ", amount=" + amount +
                ", title='" + title + '\'' +
                ", buyday=" + buyday +
                ", jiazhi=" + jiazhi +
                ", type=" + type +
                ", revert=" + revert +
                ", showAmount='" + showAmount + '\'' +
                '}';
    }
}
