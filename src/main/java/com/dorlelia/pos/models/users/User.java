/*
 * Holds a signed-in user's identity and the token fields copied from a Token. A User is built from
 * credentials, from a token, or from both plus a UserManagerUser profile. setToken rejects a null
 * token by throwing InvalidTokenException, which @SneakyThrows lets escape without a throws
 * clause. Equality compares ID alone.
 */
package com.dorlelia.pos.models.users;

import com.dorlelia.pos.exceptions.InvalidTokenException;
import com.dorlelia.pos.models.Token;

import java.io.Serializable;
import java.util.Date;

import lombok.SneakyThrows;

public class User implements Serializable {

    public int ID;
    public String Username;
    public String PasswordHash;
    public Date LastUpdated;

    public boolean isOffline;
    
    /*Fields from Token*/
    public String access_token;
    public int expires_in;
    public String refresh_token;

    private Date expiryDate;

    public UserManagerUser APIUser;

    public User(){
        LastUpdated = new Date();
    }

    /**
     * Leaves Username, PasswordHash and LastUpdated null, and throws InvalidTokenException when
     * token is null.
     */
    public User(Token token) { setToken(token); }

    public User(String username, String passwordHash){
        this.Username = username;
        this.PasswordHash = passwordHash;
        this.LastUpdated = new Date();
    }

    public User(String username, String passwordHash, Token token, UserManagerUser apiUser){
        this.Username = username;
        this.PasswordHash = passwordHash;
        this.LastUpdated = new Date();
        this.APIUser = apiUser;
        setToken(token);
    }

    @SneakyThrows
    public void setToken(Token auth) {
        if(auth == null) {
            throw new InvalidTokenException("Auth token invalid");
        }
        this.access_token = auth.getAccess_token();
        this.refresh_token = auth.getRefresh_token();
        this.expires_in = auth.getExpires_in();
        this.setExpiryDate(auth.getExpiryDate());
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(Date expiryDate) { this.expiryDate = expiryDate; }

    /**
     * Prefers the profile's initials when an API profile is attached and otherwise falls back to
     * Username; e.g. FirstName "Jo" and LastName "Lee" give "JL".
     */
    public String getLoginNameString(){ return APIUser != null ? APIUser.getInitials() : this.Username; }

    @Override
    public String toString(){ return this.Username; }

    @Override
    public boolean equals(Object other) {
        if(other instanceof User) {
            User otherUser = (User) other;
            return this.ID == otherUser.ID;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1; // constant, so users equal by ID always share a hash
    }
}
