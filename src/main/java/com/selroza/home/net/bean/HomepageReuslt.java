/*
 * Models the home page reply as a tree. DataBean has one field per section, and each section keeps
 * its entries in a field named list. In most sections list is a List of entry beans, but in the
 * three banner sections it is a single object. Several sections share entry types: index and
 * recommendList both use IndexBean.ListBean, weekhot uses the top-level WeekHotListDtoBean, and
 * mNewGameRecommend uses GameBean.
 */
package com.selroza.home.net.bean;

import java.util.List;

/**
 * Home page reply of /box/home/indexlist: code "1" with data, one block per home section, each
 * with its title and list. The banner blocks (qualitySelection, specialClothes, giveRecharge) carry
 * one picture each.
 */
public class HomepageReuslt {
    /**
     * code is a String, so a success check compares text rather than a number.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * setData is the only setter in this class tree; every other field has only a getter.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private IndexBean index;
        private RecommendListBean recommendList;
        private WeekhotBean weekhot;
        /**
         * Gson matches the field name, so the JSON key is mNewGameRecommend with its m prefix. The
         * getter is getMNewGameRecommend.
         */
        private MNewGameRecommendBean mNewGameRecommend;
        private BookingGameBean bookingGame;
        private OptimizeImageQualityBean optimizeImageQuality;
        private ServerSoonBean serverSoon;
        private QualitySelectionBean qualitySelection;
        private SpecialClothesBean specialClothes;
        private GiveRechargeBean giveRecharge;

        public IndexBean getIndex() {
            return index;
        }

        public RecommendListBean getRecommendList() {
            return recommendList;
        }

        public WeekhotBean getWeekhot() {
            return weekhot;
        }

        public MNewGameRecommendBean getMNewGameRecommend() {
            return mNewGameRecommend;
        }

        public BookingGameBean getBookingGame() {
            return bookingGame;
        }

        public OptimizeImageQualityBean getOptimizeImageQuality() {
            return optimizeImageQuality;
        }

        public ServerSoonBean getServerSoon() {
            return serverSoon;
        }

        public QualitySelectionBean getQualitySelection() {
            return qualitySelection;
        }

        public SpecialClothesBean getSpecialClothes() {
            return specialClothes;
        }

        public GiveRechargeBean getGiveRecharge() {
            return giveRecharge;
        }

        public static class IndexBean {
            /**
             * A section's list is null when the reply omits the section or its list, so callers
             * need a null check before iterating.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String gamename;
                private String name_sub;
                private String tags;
                private String downloadnum;
                private String welfare;
                private String pic1;
                /**
                 * is_jiasu is an int, unlike the Strings around it, so a non-numeric value under
                 * this key makes parsing fail.
                 */
                private int is_jiasu;

                public String getId() {
                    return id;
                }

                public String getGamename() {
                    return gamename;
                }

                public String getName_sub() {
                    return name_sub;
                }

                public String getTags() {
                    return tags;
                }

                public String getDownloadnum() {
                    return downloadnum;
                }

                public String getWelfare() {
                    return welfare;
                }

                public String getPic1() {
                    return pic1;
                }

                public int getIs_jiasu() {
                    return is_jiasu;
                }
            }
        }

        public static class RecommendListBean {
            /**
             * Reuses IndexBean.ListBean, so recommend entries parse with the same fields as index
             * entries.
             */
            private List<IndexBean.ListBean> list;

            public List<IndexBean.ListBean> getList() {
                return list;
            }
        }

        public static class WeekhotBean {
            /**
             * Refers to the top-level WeekHotListDtoBean rather than a nested type.
             */
            private List<WeekHotListDtoBean> list;

            public List<WeekHotListDtoBean> getList() {
                return list;
            }
        }

        public static class MNewGameRecommendBean {
            /**
             * Entries are the top-level GameBean.
             */
            private List<GameBean> list;

            public List<GameBean> getList() {
                return list;
            }
        }

        public static class BookingGameBean {
            private List<ListBeanXXXX> list;

            public List<ListBeanXXXX> getList() {
                return list;
            }

            public static class ListBeanXXXX {
                private String id;
                private String gamename;
                private String cellAbstract;
                private String pic1;
                private String updatetime;
                /**
                 * photo is a nested object holding a url, while pic1 beside it is a plain String.
                 */
                private PhotoBean photo;

                public String getId() {
                    return id;
                }

                public String getGamename() {
                    return gamename;
                }

                public String getCellAbstract() {
                    return cellAbstract;
                }

                public String getPic1() {
                    return pic1;
                }

                public String getUpdatetime() {
                    return updatetime;
                }

                public PhotoBean getPhoto() {
                    return photo;
                }

                public static class PhotoBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }

        public static class OptimizeImageQualityBean {
            /**
             * These entries carry pic3 and videourl besides pic1.
             */
            private List<ListBeanXXXXXXXXXXX> list;

            public List<ListBeanXXXXXXXXXXX> getList() {
                return list;
            }

            public static class ListBeanXXXXXXXXXXX {
                private String id;
                private String gamename;
                private String cellAbstract;
                private String pic1;
                private String pic3;
                private String videourl;

                public String getId() {
                    return id;
                }

                public String getGamename() {
                    return gamename;
                }

                public String getCellAbstract() {
                    return cellAbstract;
                }

                public String getPic1() {
                    return pic1;
                }

                public String getPic3() {
                    return pic3;
                }

                public String getVideourl() {
                    return videourl;
                }
            }
        }

        public static class ServerSoonBean {
            private List<ListBeanXXXXXXXX> list;

            public List<ListBeanXXXXXXXX> getList() {
                return list;
            }

            public static class ListBeanXXXXXXXX {
                private String gamename;
                private String pic;
                private String servername;
                /**
                 * start_time is kept as text as sent; nothing here parses it into a date.
                 */
                private String start_time;

                public String getGamename() {
                    return gamename;
                }

                public String getPic() {
                    return pic;
                }

                public String getServername() {
                    return servername;
                }

                public String getStart_time() {
                    return start_time;
                }
            }
        }

        public static class QualitySelectionBean {
            /**
             * list holds a single ListBeanXXXXX, not a List, despite its name. An array under this
             * key fails to parse, with Gson expecting an object.
             */
            private ListBeanXXXXX list;

            public ListBeanXXXXX getList() {
                return list;
            }

            public static class ListBeanXXXXX {
                private String img;
                private String url;

                public String getImg() {
                    return img;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class SpecialClothesBean {
            /**
             * This section has the same single-object shape as qualitySelection, and ListBeanX
             * adds a name beside img and url.
             */
            private ListBeanX list;

            public ListBeanX getList() {
                return list;
            }

            public static class ListBeanX {
                private String img;
                private String name;
                private String url;

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class GiveRechargeBean {
            /**
             * This section also holds a single object with img and url, so it too must arrive as
             * an object, not an array.
             */
            private ListBeanXXX list;

            public ListBeanXXX getList() {
                return list;
            }

            public static class ListBeanXXX {
                private String img;
                private String url;

                public String getImg() {
                    return img;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }

    /**
     * This bean is top-level so WeekhotBean can refer to it directly.
     */
    public static class WeekHotListDtoBean {
        private String id;
        private String gamename;
        private String name_sub;
        private String tags;
        private String loadnum;
        private String firstpay;
        /**
         * fuli is a list of strings, so the reply must send an array here.
         */
        private List<String> fuli;
        private String pic1;
        private String pic3;
        private String videourl;
        private int is_beta;
        private int is_jiasu;
        /**
         * Gson matches the field name, so the JSON key is isFirstServer, is prefix included.
         */
        private boolean isFirstServer;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getName_sub() {
            return name_sub;
        }

        public String getTags() {
            return tags;
        }

        public String getLoadnum() {
            return loadnum;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public List<String> getFuli() {
            return fuli;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPic3() {
            return pic3;
        }

        public String getVideourl() {
            return videourl;
        }

        public int getIs_beta() {
            return is_beta;
        }

        public int getIs_jiasu() {
            return is_jiasu;
        }

        public boolean isFirstServer() {
            return isFirstServer;
        }
    }

    /**
     * The key for the tags text is gettags, read through getGettags.
     */
    public static class GameBean {
        private String id;
        private String gamename;
        private String name_sub;
        private String gettags;
        private String cellAbstract;
        private String welfare;
        private String firstpay;
        private String pic1;
        private String pic3;
        private String updatetime;
        private int is_beta;
        private int is_jiasu;

        public String getId() {
            return id;
        }

        public String getGamename() {
            return gamename;
        }

        public String getName_sub() {
            return name_sub;
        }

        public String getGettags() {
            return gettags;
        }

        public String getCellAbstract() {
            return cellAbstract;
        }

        public String getWelfare() {
            return welfare;
        }

        public String getFirstpay() {
            return firstpay;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPic3() {
            return pic3;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getIs_beta() {
            return is_beta;
        }

        public int getIs_jiasu() {
            return is_jiasu;
        }
    }

    /**
     * Here pic1 sits beside freevip, and both are kept as text.
     */
    public static class PicGameBean {
        private String gamename;
        private String pic1;
        private String freevip;

        public String getGamename() {
            return gamename;
        }

        public String getPic1() {
            return pic1;
        }

        public String getFreevip() {
            return freevip;
        }
    }

    /**
     * This section type has its own nested ListBean with only coupon_money. It is a separate type
     * from IndexBean.ListBean despite sharing the simple name.
     */
    public static class MNewUserGiftBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String coupon_money;

            public String getCoupon_money() {
                return coupon_money;
            }
        }
    }
}
