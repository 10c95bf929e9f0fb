package com.sellafen.sy.model;

/**
 * Data of the answer for a group's notices (gameindex/groupNotice). No field of it is read in this app.
 */
public class ListGroupNoticeResult {
}
