package com.box.httpserver.rxjava.mvp.domain;

/**
 * Reply to a comment's reply (Comments/commit): the same {a, b} answer as a written comment, a is "1"
 * on success, b the message.
 */
public class ReplyResult extends WriteCommentResult {
}
