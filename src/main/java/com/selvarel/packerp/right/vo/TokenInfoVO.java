package com.selvarel.packerp.right.vo;

/**
 * The token answer of packcloud/api/login.api; access_token is kept in ShareData.token.
 */
public class TokenInfoVO {

	/**
	 * Null when the sign-in answer carries no token; ShareData.token is cleared to null before
	 * each test.
	 */
	private String access_token;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

}
