package com.box.aiqu5536.network.bean;

/**
 * Reply data of BoxSets/tzdownlog: the game last downloaded from the app store page.
 */
public class TzDownLog {
    private String name;
    private String time;
    private String pic;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getPic() {
        return pic;
    }
}
