// Stand-in for the NetEase Yunxin IM UIKit: display options of chat rows.
package com.netease.yunxin.kit.chatkit.ui.view.message;

public class MessageProperties {
    public boolean showTeamMessageStatus = true;
}
