/*
 * Masks blocked words in chat text. filterBanWord walks the string one character at a time. When a
 * character begins a listed three- or two-character word, every copy of that word in the string is
 * replaced by the same number of asterisks. Listed single characters become one asterisk each.
 */
package com.telletro.showvideo.chatroom;

public class ChatroomCommonLogic {
	/**
	 * Single characters masked wherever they appear, each by one asterisk.
	 */
	private String[] str_block_1 = {"脱", "操", "草", "艹", "裸", "妈", "娘", "逼", "骚","贱", "屄", "鸡","巴", "屎", "炮", "奶","q","Q","奸"};
	/**
	 * First characters that trigger a two-character lookup in word_block_2.
	 */
	private String[] str_block_2 = {"你", "咪", "做", "激", "干", "插","J","j"};
	/**
	 * First characters that trigger a three-character lookup in word_block_3.
	 */
	private String[] str_block_3 = {"共"};
	private String[] word_block_2 = {"你娘", "咪咪", "做爱", "激情", "干你", "插你", "jj","JJ"};
	private String[] word_block_3 = {"共产党"};
	/**
	 * Element n holds n+1 stars, so each replacement keeps the masked word's length and the scan
	 * index stays aligned.
	 */
	private String[] asterisk = {"*", "**", "***"};

	/**
	 * Returns a new instance on each call; instances hold only the fixed word tables.
	 */
	public static ChatroomCommonLogic getInstance() {
		return new ChatroomCommonLogic();
	}

	public String filterBanWord(String banwords) {
		String subword = null;
		for (int i = 0; i < banwords.length(); i++) {
			subword = banwords.substring(i, i + 1);

			for (int k = 0; k < str_block_3.length; k++) {
				// The length check keeps substring(i, i + 3) in bounds, so a first character in
				// the last two positions is never expanded.
				if (str_block_3[k].equals(subword) && banwords.length() > i + 2) {
					subword = banwords.substring(i, i + 3);
					for (int m = 0; m < word_block_3.length; m++) {
						if (word_block_3[m].equals(subword)) {
							// replace masks every copy in the whole string at once; a
							// three-character word at index 2 of a six-character string becomes
							// "***" and the string stays six long.
							banwords = banwords.replace(subword, asterisk[2]);
						}
					}
				}
			}

			for (int j = 0; j < str_block_2.length; j++) {
				if (str_block_2[j].equals(subword) && banwords.length() > i + 1) {
					subword = banwords.substring(i, i + 2);
					for (int m = 0; m < word_block_2.length; m++) {
						if (word_block_2[m].equals(subword)) {
							banwords = banwords.replace(subword, asterisk[1]);
						}
					}
				}
			}

			for (int k = 0; k < str_block_1.length; k++) {
				if (str_block_1[k].equals(subword)) {
					banwords = banwords.replace(subword, asterisk[0]);
				}
			}
		}
		return banwords;
	}
}
