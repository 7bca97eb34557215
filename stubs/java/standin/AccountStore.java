package standin;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the servers' account database: the accounts that the API server stand-in and the
 * chat server stand-in share, held in memory for the life of the process.
 */
public class AccountStore {

	public static class Account {
		public String userid;
		public String password;
		public String phone;
		public String nickname;
		/** The third-party sign-in the account was made through: "type:openid", or null. */
		public String openid;
		/** The other user-info fields, under their UserInfoRsEntity names (headiconurl, myGold, ...). */
		public final Map<String, String> info = new LinkedHashMap<String, String>();
	}

	private static AccountStore instance = new AccountStore();

	private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	private int nextUserid = 10001;

	public static AccountStore getInstance() {
		return instance;
	}

	/** Makes an account with the next free user id. */
	public synchronized Account add(String phone, String password, String nickname) {
		Account account = new Account();
		account.userid = String.valueOf(nextUserid++);
		account.phone = phone;
		account.password = password;
		account.nickname = nickname;
		accounts.put(account.userid, account);
		return account;
	}

	public synchronized Account findByUserid(String userid) {
		return accounts.get(userid);
	}

	public synchronized Account findByPhone(String phone) {
		for (Account account : accounts.values()) {
			if (phone != null && phone.equals(account.phone)) {
				return account;
			}
		}
		return null;
	}

	public synchronized Account findByOpenid(String openid) {
		for (Account account : accounts.values()) {
			if (openid != null && openid.equals(account.openid)) {
				return account;
			}
		}
		return null;
	}

	/** The account when the password is the account's, else null. */
	public synchronized Account check(String userid, String password) {
		Account account = accounts.get(userid);
		return account != null && password != null && password.equals(account.password) ? account : null;
	}
}
