/*
 * Renders HTML chat text into a TextView and turns its links into click handlers. Each public
 * method parses the string with Html.fromHtml, two of them through MyTagHandler scaled by
 * mEnlargeMultiple. It then copies the result into a SpannableStringBuilder in which every URLSpan
 * is swapped for one of the two inner ClickableSpan types over the same range. Those spans read
 * the listener fields of the enclosing instance when clicked, not when created, so the listener
 * passed in the latest call on an instance is the one that every span already built by that
 * instance reaches.
 */
package com.telletro.showvideo.function.logic;

import android.app.Activity;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.telletro.showvideo.adapter.LiveroomMessageAdapter;
import com.telletro.showvideo.callback.TLiveCommonListener;
import com.telletro.showvideo.dynamic.MyTagHandler;
import com.telletro.showvideo.entity.CommonEntity;
import com.telletro.showvideo.http.entity.MessageLinkEntity;
import com.telletro.showvideo.http.util.KOStringUtil;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.TLiveLocalResourceUtil;

public class HtmlImageManageLogic {
    private TLiveLocalResourceUtil mResourceUtils;
    private Activity mActivity;
    private LiveroomMessageAdapter.LiveroomMessageAdapterListener mListener;
    private TLiveCommonListener mTLiveCommonListener;
    /**
     * Holds 20dp converted to pixels for this Activity's display, computed once in the
     * constructor.
     */
    private int mTwentyPx = 0;
    /**
     * Handed to each MyTagHandler created afterwards, so it must be set before a parse call to
     * affect that call; 1f means no scaling.
     */
    private float mEnlargeMultiple = 1f;

    public HtmlImageManageLogic(Activity at) {
        mActivity = at;
        mResourceUtils = new TLiveLocalResourceUtil(mActivity);
        mTwentyPx = DipUtils.dip2px(mActivity, 20f);
    }

    /**
     * Builds a fresh instance on every call, so listeners and the scale factor are not shared
     * between callers.
     */
    public static HtmlImageManageLogic getIntance(Activity at) {
        return new HtmlImageManageLogic(at);
    }

    public void setEnlargeMultiple(float mutiple) {
        this.mEnlargeMultiple = mutiple;
    }

    /**
     * 逻辑 设置TextView的部分值
     *
     */
    public synchronized void setTextParseData(TextView textView, String msg, LiveroomMessageAdapter.LiveroomMessageAdapterListener listener) {
        // A null view or a message that KOStringUtil treats as null leaves the view and the stored
        // listener unchanged.
        if (null == textView || KOStringUtil.getInstance().isNull(msg)) return;
        // Overwrites the listener for every MyURLSpan this instance has already produced,
        // including those in other TextViews.
        mListener = listener;
        // LinkMovementMethod is what routes touches on the view to the ClickableSpan instances
        // added below.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            MyTagHandler mMyTagHandler = new MyTagHandler(textView);
            mMyTagHandler.setEnlargeMultiple(mEnlargeMultiple);
            // If parsing throws, the exception is dropped and the view keeps its previous text,
            // which the rebuild below then processes.
            textView.setText(Html.fromHtml(msg, null, mMyTagHandler));
        } catch (
                Exception e
                )
        {
        }
        textView.

                setMovementMethod(LinkMovementMethod.getInstance());
        // Text that fromHtml returns as a Spannable is rebuilt; any other CharSequence is left as
        // set.
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan urls[] = sp.getSpans(0, end, URLSpan.class);
            ForegroundColorSpan colors[] = sp.getSpans(0, end, ForegroundColorSpan.class);
            ImageSpan imageSpans[] = sp.getSpans(0, end, ImageSpan.class);
            // The builder copies the text together with its spans, so offsets read from sp are
            // valid in style as well.
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Each link keeps its range but loses its default behaviour; for example, a URLSpan
            // over 0..2 becomes a MyURLSpan over 0..2 carrying the same URL string.
            for (URLSpan url : urls) {
                style.removeSpan(url);
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Colour spans are detached and attached again so that they carry
            // SPAN_EXCLUSIVE_EXCLUSIVE like the new link spans.
            for (ForegroundColorSpan span : colors) {
                style.removeSpan(span);
                style.setSpan(span, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Setting an image span that is already attached only updates its range and flags, so
            // images are kept without first being removed.
            for (ImageSpan span : imageSpans) {
                style.setSpan(span, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }

        }

    /**
     * Same rebuild as setTextParseData, but it parses without a tag handler and turns links into
     * CommanURLSpan, which hands the raw URL to a TLiveCommonListener.
     */
    public synchronized void setTextURLSpanReturn(TextView textView, String msg, TLiveCommonListener listener) {
        if (null == textView || KOStringUtil.getInstance().isNull(msg)) return;
        // Replaces the listener seen by every CommanURLSpan this instance has already created.
        mTLiveCommonListener = listener;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        try {
            textView.setText(Html.fromHtml(msg, null, null));
        } catch (Exception e) {
        }
        textView.

                setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan urls[] = sp.getSpans(0, end, URLSpan.class);
            ForegroundColorSpan colors[] = sp.getSpans(0, end, ForegroundColorSpan.class);
            ImageSpan imageSpans[] = sp.getSpans(0, end, ImageSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan url : urls) {
                style.removeSpan(url);
                CommanURLSpan myURLSpan = new CommanURLSpan(url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ForegroundColorSpan span : colors) {
                style.removeSpan(span);
                style.setSpan(span, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ImageSpan span : imageSpans) {
                style.setSpan(span, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /**
     * 逻辑 设置TextView的部分值
     *
     */
    public synchronized void setUnMovementTextView(TextView textView, String msg, LiveroomMessageAdapter.LiveroomMessageAdapterListener listener) {
        // Same parse and span rebuild as setTextParseData, but the view's movement method is left
        // as it is, so the link spans react to touches only if the view already has one.
        if (null == textView || KOStringUtil.getInstance().isNull(msg)) return;
        mListener = listener;
        try {
            MyTagHandler mMyTagHandler = new MyTagHandler(textView);
            mMyTagHandler.setEnlargeMultiple(mEnlargeMultiple);
            textView.setText(Html.fromHtml(msg, null, mMyTagHandler));
        } catch (Exception e) {
        }
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan urls[] = sp.getSpans(0, end, URLSpan.class);
            ForegroundColorSpan colors[] = sp.getSpans(0, end, ForegroundColorSpan.class);
            ImageSpan imageSpans[] = sp.getSpans(0, end, ImageSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            for (URLSpan url : urls) {
                style.removeSpan(url);
                MyURLSpan myURLSpan = new MyURLSpan(url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url), sp.getSpanEnd(url), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ForegroundColorSpan span : colors) {
                style.removeSpan(span);
                style.setSpan(span, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ImageSpan span : imageSpans) {
                style.setSpan(span, sp.getSpanStart(span), sp.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }

    }

    /**
     * 类 作用：自定义Span 用于处理点击事件
     *
     */
    private class MyURLSpan extends ClickableSpan {
        /**
         * The href text, expected to be Base64 of a MessageLinkEntity JSON object.
         */
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            if (mListener != null && !TextUtils.isEmpty(mUrl)) {
                // 链接内容为Base64编码的json
                byte[] decode = Base64.decode(mUrl, Base64.DEFAULT);
                // The decoded bytes become a string in the platform default charset, which on
                // Android is UTF-8, before Gson parses them.
                String jsonStr = new String(decode);

                // Input that is not valid Base64, or not valid JSON, makes the decode or fromJson
                // call throw out of onClick.
                mListener.clickableSpan(new Gson().fromJson(jsonStr, MessageLinkEntity.class));
            }
            // The analytics click record runs even when there is no listener or no URL.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Uses the paint's link colour without an underline, and replaces ClickableSpan's
            // default styling instead of adding to it.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    private class CommanURLSpan extends ClickableSpan {
        private String mUrl;

        CommanURLSpan(String url) {
            mUrl = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // The URL is passed on unchanged, with no decoding, wrapped in a CommonEntity with a
            // null second field.
            if (mTLiveCommonListener != null && !TextUtils.isEmpty(mUrl)) {
                mTLiveCommonListener.commonCallback(true, new CommonEntity(mUrl, null));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Underlines the link but leaves the paint colour as it is, so the link keeps the
            // surrounding text colour.
            ds.setUnderlineText(true);
        }
    }


}
