/*
 * Callbacks raised from the account deletion page: a return to the game, and the deletion result
 * text.
 */
package com.selroza.commonui.myinterface;

public interface AccountCancelListener {
    void backGame();  //游戏中返回点击回调

    void onAccountDeleteResult(String result);  //账号注销结果回调
}
