package com.selvarel.packerp.right.vo;

/**
 * A remembered sign-in account, kept by act_login as a Gson list in the private file "user";
 * passwd is stored encrypted in the file and plain while the list is in memory.
 */
public class UserData {

	private String acount;

	private String passwd;

	// yyyy-MM-dd HH:mm:ss
	private String lastLoginDate;

	public UserData(String acount, String passwd, String lastLoginDate) {
		this.acount = acount;
		this.passwd = passwd;
		this.lastLoginDate = lastLoginDate;
	}

	/**
	 * Leaves lastLoginDate null; equals ignores it, so this form still finds a stored entry by
	 * account.
	 */
	public UserData(String acount, String passwd) {
		this.acount = acount;
		this.passwd = passwd;
	}

	public String getAcount() {
		return acount;
	}

	public void setAcount(String acount) {
		this.acount = acount;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginDate(String lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	// Account only: unticking "remember" must forget the account even if the typed password differs
	// from the stored one (or the list's passwords are already encrypted by saveFile).
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UserData)) {
			return false;
		}
		UserData other = (UserData) o;
		return acount == null ? other.acount == null : acount.equals(other.acount);
	}

	@Override
	public int hashCode() {
		// Hashes the account alone, matching equals; a null account hashes to 0, so hash-based
		// collections find what equals matches.
		return acount == null ? 0 : acount.hashCode();
	}

}
