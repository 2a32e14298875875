package com.allen.haili.bean;

/**
 * Response of the token refresh call (Api.refreshToken); no caller reads more than code and msg.
 */
public class TokenBean extends BaseJson {

}
