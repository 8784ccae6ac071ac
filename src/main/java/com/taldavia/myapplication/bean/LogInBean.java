/*
 * Holds a status code and token reply fields under their snake_case names; only access_token and
 * token_type have setters, so a caller can swap those two while statusCode, expires_in and
 * refresh_token stay as received.
 */
package com.taldavia.myapplication.bean;

/** Reply of connect/token. */
public class LogInBean {
    private int statusCode;
    private String access_token;
    private String token_type;
    private int expires_in;
    private String refresh_token;

    public int getStatusCode() {
        return statusCode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
