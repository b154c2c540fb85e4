/*
 * One-method callback; all four reply details arrive as strings, including the again flag.
 */
package com.sollarex.manzhu.utils;

/**
 * 评论列表里点击回复时回调：被回复人昵称、是否二次回复、被回复人 uid、评论 id。
 */
public interface EditCommentListener {
    void editComment(String name, String again, String replayUid, String reviewid);
}
