/*
 * Carries payment order values between components as a Parcelable and turns them into an order
 * string. getOrderInfo joins a through l as quoted key="value" pairs separated by "&", adds m as
 * the URL-encoded sign and ends with a fixed RSA sign_type.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URLEncoder;

public class OrderPayEntity extends BaseRequest implements Parcelable {

	/**
	 * In getOrderInfo, a through l fill the order parameters in order (a as partner through l as
	 * it_b_pay) and m becomes sign; type is only carried through the parcel.
	 */
	public String a,b,c,d,e,f,g,h,i,j,k,l,m,type;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * CREATOR reads the fields in the same order writeToParcel writes them; reordering either side
	 * mixes values between fields.
	 */
	public static final Creator<OrderPayEntity> CREATOR = new Creator<OrderPayEntity>() {

		public OrderPayEntity createFromParcel(Parcel source) {
			OrderPayEntity p = new OrderPayEntity();
			p.a = source.readString();
			p.b = source.readString();
			p.c = source.readString();
			p.d = source.readString();
			p.e = source.readString();
			p.f = source.readString();
			p.g = source.readString();
			p.h = source.readString();
			p.i = source.readString();
			p.j = source.readString();
			p.k = source.readString();
			p.l = source.readString();
			p.m = source.readString();
			p.type = source.readString();
			return p;
		}

		public OrderPayEntity[] newArray(int size) {
			return new OrderPayEntity[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(a);
		dest.writeString(b);
		dest.writeString(c);
		dest.writeString(d);
		dest.writeString(e);
		dest.writeString(f);
		dest.writeString(g);
		dest.writeString(h);
		dest.writeString(i);
		dest.writeString(j);
		dest.writeString(k);
		dest.writeString(l);
		dest.writeString(m);
		dest.writeString(type);

	}

	// Builds the signed order string from the fields a..m
	public String getOrderInfo() {
		// StringBuilder appends a null field as the text null, but f, i and m go through
		// URLEncoder.encode, which throws a NullPointerException on null. For example, a="P1" and
		// b="T9" start the string as partner="P1"&out_trade_no="T9".
		StringBuilder orderInfo = new StringBuilder();
		orderInfo.append("partner=\"").append(a).append("\"").
				append("&out_trade_no=\"").append(b).append("\"").
				append("&subject=\"").append(c).append("\"").
				append("&body=\"").append(d).append("\"").
				append("&total_fee=\"").append(e).append("\"").
				append("&notify_url=\"").append(URLEncoder.encode(f)).append("\"").
				append("&service=\"").append(g).append("\"").
				append("&_input_charset=\"").append(h).append("\"").
				append("&return_url=\"").append(URLEncoder.encode(i)).append("\"").
				append("&payment_type=\"").append(j).append("\"").
				append("&seller_id=\"").append(k).append("\"").
				append("&it_b_pay=\"").append(l).append("\"");
		String combinOrderInfo = new String(orderInfo);
		// Encoding the sign turns characters such as "+", "/" and "=" into %2B, %2F and %3D, so
		// "ab+/=" becomes "ab%2B%2F%3D".
		return combinOrderInfo + "&sign=\"" + URLEncoder.encode(m) + "\"&" + getSignType();
	}

	/**
	 * A constant suffix, so every order string ends with sign_type="RSA".
	 */
	private String getSignType() {
		return "sign_type=\"RSA\"";
	}
}
