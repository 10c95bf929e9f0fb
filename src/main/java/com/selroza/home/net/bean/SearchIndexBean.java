/*
 * Gson data holder for one search screen response: a hot-search block (a title plus a list of game
 * entries) and a separate list of search result entries. Gson fills each object by reflection and
 * walks the nested static classes to build the tree. No field has a default, so any key absent
 * from the JSON leaves its field null. The holder imposes no call order and runs no logic of its
 * own.
 */
package com.selroza.home.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response. Both fields stay null until Gson sets them or a setter is called, so
 * readers must check for null before walking into either branch.
 */
public class SearchIndexBean {

    /**
     * Unannotated, so under Gson's default naming it is filled from a JSON key spelled exactly
     * "searchHot".
     */
    private SearchHotDTO searchHot;
    /**
     * The JSON key is capitalised while the Java field is not; the annotation bridges the two, and
     * renaming the field does not affect parsing as long as the annotation stays.
     */
    @SerializedName("Searchlist")
    private List<SearchlistDTO> searchlist;

    public SearchHotDTO getSearchHot() {
        return searchHot;
    }

    public void setSearchHot(SearchHotDTO searchHot) {
        this.searchHot = searchHot;
    }

    public List<SearchlistDTO> getSearchlist() {
        return searchlist;
    }

    /**
     * The parameter's capital S only shadows nothing; it assigns straight to the lowercase field.
     */
    public void setSearchlist(List<SearchlistDTO> Searchlist) {
        this.searchlist = Searchlist;
    }

    /**
     * Hot-search block: a display title paired with the entries listed under it.
     */
    public static class SearchHotDTO {

        private String title;
        /**
         * Stays null when the JSON has no "list" key, which is not the same as an empty list.
         */
        private List<ListDTO> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One hot-search entry. Each field maps to a JSON key of the same name, snake_case ones
         * included, so renaming any field changes which key Gson reads.
         */
        public static class ListDTO {

            /**
             * Numbers are boxed (Integer, Double), so a missing or JSON-null value stays null
             * instead of becoming 0, and unboxing such a value throws.
             */
            private Integer id;
            private String gamename;
            private String pic1;
            private String gamesize;
            private String name_sub;
            /**
             * Double so that fractional JSON numbers parse; an integer-valued JSON number also
             * fits here.
             */
            private Double score;
            /**
             * A single string here, while the entries in SearchlistDTO hold the same key as a list
             * of strings, so the two payloads must differ in shape for parsing to succeed.
             */
            private String fuli;
            private String videourl;
            private String pic3;
            private Integer is_beta;
            private Double firstpay;
            private String searchtype;
            private Integer gid;
            private Integer downloadnum;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getPic1() {
                return pic1;
            }

            public void setPic1(String pic1) {
                this.pic1 = pic1;
            }

            public Integer getDownloadnum() {
                return downloadnum;
            }

            public void setDownloadnum(Integer downloadnum) {
                this.downloadnum = downloadnum;
            }

            public String getName_sub() {
                return name_sub;
            }

            public void setName_sub(String name_sub) {
                this.name_sub = name_sub;
            }

            public String getGamesize() {
                return gamesize;
            }

            public void setGamesize(String gamesize) {
                this.gamesize = gamesize;
            }

            public String getFuli() {
                return fuli;
            }

            public void setFuli(String fuli) {
                this.fuli = fuli;
            }

            public Double getScore() {
                return score;
            }

            public void setScore(Double score) {
                this.score = score;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }

            public String getPic3() {
                return pic3;
            }

            public void setPic3(String pic3) {
                this.pic3 = pic3;
            }

            public Integer getIs_beta() {
                return is_beta;
            }

            public void setIs_beta(Integer is_beta) {
                this.is_beta = is_beta;
            }

            public Double getFirstpay() {
                return firstpay;
            }

            public void setFirstpay(Double firstpay) {
                this.firstpay = firstpay;
            }

            public String getSearchtype() {
                return searchtype;
            }

            public void setSearchtype(String searchtype) {
                this.searchtype = searchtype;
            }

            public Integer getGid() {
                return gid;
            }

            public void setGid(Integer gid) {
                this.gid = gid;
            }
        }
    }

    /**
     * One search result entry. Gson parses it from each element of the "Searchlist" array.
     */
    public static class SearchlistDTO {

        private Integer id;
        private String pic1;
        private String welfare;
        private String gamename;
        private String name_sub;
        private String gamesize;
        private Integer downloadnum;
        private Integer cunt;
        private String content;
        private String apkname;
        private String ios_apkname;
        private String excerpt;
        private Integer is_beta;
        private String keyword;
        /**
         * Parsed from a JSON array of strings; a plain string under this key would make Gson fail
         * on the whole response.
         */
        private List<String> fuli;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getPic1() {
            return pic1;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public Integer getCunt() {
            return cunt;
        }

        public void setCunt(Integer cunt) {
            this.cunt = cunt;
        }

        public Integer getDownloadnum() {
            return downloadnum;
        }

        public void setDownloadnum(Integer downloadnum) {
            this.downloadnum = downloadnum;
        }

        public String getWelfare() {
            return welfare;
        }

        public void setWelfare(String welfare) {
            this.welfare = welfare;
        }

        public String getGamename() {
            return gamename;
        }

        public void setGamename(String gamename) {
            this.gamename = gamename;
        }

        public String getName_sub() {
            return name_sub;
        }

        public void setName_sub(String name_sub) {
            this.name_sub = name_sub;
        }

        public String getGamesize() {
            return gamesize;
        }

        public void setGamesize(String gamesize) {
            this.gamesize = gamesize;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getApkname() {
            return apkname;
        }

        public void setApkname(String apkname) {
            this.apkname = apkname;
        }

        public String getIos_apkname() {
            return ios_apkname;
        }

        public void setIos_apkname(String ios_apkname) {
            this.ios_apkname = ios_apkname;
        }

        public String getExcerpt() {
            return excerpt;
        }

        public void setExcerpt(String excerpt) {
            this.excerpt = excerpt;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this object.
         */
        public List<String> getFuli() {
            return fuli;
        }

        public void setFuli(List<String> fuli) {
            this.fuli = fuli;
        }

        public Integer getIs_beta() {
            return is_beta;
        }

        public void setIs_beta(Integer is_beta) {
            this.is_beta = is_beta;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

}
