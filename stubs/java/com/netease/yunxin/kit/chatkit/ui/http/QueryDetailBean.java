// Stand-in for the NetEase Yunxin IM UIKit: the group member detail the chat server answers; no field of it is read here.
package com.netease.yunxin.kit.chatkit.ui.http;

public class QueryDetailBean {
}
