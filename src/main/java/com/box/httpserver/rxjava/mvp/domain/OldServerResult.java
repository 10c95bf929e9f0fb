/*
 * Holds one page of server entries: server is a list of ServerBean rows, each naming a game, its
 * gid and name_sub, a picture, a server name and a start_time, all as strings. Page position is
 * given by now_page and total_page.
 */
package com.box.httpserver.rxjava.mvp.domain;

import java.util.List;

public class OldServerResult {
    /**
     * now_page is a String while total_page is an int, so comparing them needs Integer.parseInt on
     * now_page first. For example, "2" parses to 2 and can then be checked against total_page, but
     * null or non-numeric text throws NumberFormatException.
     */
    private String now_page;
    private int total_page;
    private List<ServerBean> server;

    public String getNow_page() {
        return now_page;
    }

    public void setNow_page(String now_page) {
        this.now_page = now_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<ServerBean> getServer() {
        return server;
    }

    public void setServer(List<ServerBean> server) {
        this.server = server;
    }

    public static class ServerBean {
        private String gamename;
        private String gid;
        private String name_sub;
        /**
         * The picture field here is named pic, with accessors getPic and setPic, while other beans
         * in this package use pic1.
         */
        private String pic;
        private String servername;
        /**
         * Raw text; no parsing happens here.
         */
        private String start_time;

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getServername() {
            return servername;
        }

        public void setServername(String servername) {
            this.servername = servername;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }
}
