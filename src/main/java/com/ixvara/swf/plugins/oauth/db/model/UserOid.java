/*
 * Model contract pairing an integer user id with an email address and exposing a User object.
 */
package com.ixvara.swf.plugins.oauth.db.model;

import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.db.model.User;

public interface UserOid extends Model {
    public int getUserId();

    public void setUserId(int userId);

    public User getUser();
    public void setEmail(String email);
    public String getEmail();

}
