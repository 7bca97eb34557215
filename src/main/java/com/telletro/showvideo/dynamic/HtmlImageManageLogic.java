/*
 * Turns an HTML message string into styled, clickable text on a TextView. Each public method
 * stores a listener in an instance field and parses the HTML with Html.fromHtml; three of the four
 * parse with a MyTagHandler. It then copies the result into a SpannableStringBuilder and swaps
 * every URLSpan for a MyURLSpan or CommanURLSpan. Color and image spans are re-set with exclusive
 * flags, and the builder is written back to the view. The spans read the listener fields only when
 * tapped, so a tap goes to whatever listener the latest call on this instance stored, not the one
 * current when the span was built.
 */
package com.telletro.showvideo.dynamic;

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
import com.telletro.showvideo.chatroom.ChatroomMessageAdapter;
import com.telletro.showvideo.entity.CommonEntity;
import com.telletro.showvideo.http.entity.MessageLinkEntity;
import com.telletro.showvideo.http.util.KOStringUtil;
import com.telletro.showvideo.util.DipUtils;
import com.telletro.showvideo.util.TLiveLocalResourceUtil;
import com.telletro.showvideo.view.TextViewFixTouchConsume;

public class HtmlImageManageLogic {
    private Activity mActivity;
    private TLiveLocalResourceUtil mResourceUtils;
    // 20dp
    private int mTwentyPx = 0;
    // 放大倍数
    private float mEnlargeMultiple = 1;
    /**
     * Set by every MyURLSpan-producing method, including to null by the chat room overload. A
     * MyURLSpan hands it the link's href decoded from Base64 and parsed as JSON.
     */
    private LiveroomMessageAdapter.LiveroomMessageAdapterListener mListener;
    private TLiveCommonListener mTLiveCommonListener;
    /**
     * Assigned only in the chat room overload and never reset, so after that call MyURLSpan taps
     * keep reaching it on later calls too.
     */
    private ChatroomMessageAdapter.ChatroomMessageAdapterCallBack mCallBack;

    public HtmlImageManageLogic(Activity activity) {
        this.mActivity = activity;
        mResourceUtils = new TLiveLocalResourceUtil(
                mActivity);
        // 20dp
        mTwentyPx = DipUtils.dip2px(mActivity, 20);
    }

    /**
     * Builds a new instance on every call, so two callers never share listener fields or the
     * enlarge multiple.
     */
    public static HtmlImageManageLogic getIntance(
            Activity activity) {
        return new HtmlImageManageLogic(
                activity);
    }

    /**
     * 设置放大倍数
     *
     * @param multiple
     */
    public void setEnlargeMultiple(float multiple) {
        this.mEnlargeMultiple = multiple;
    }

    /**
     * 设置资源数据
     *
     * @param textView
     * @param msg
     */
    public synchronized void setTextParseData(TextView textView,
                                              String msg, LiveroomMessageAdapter.LiveroomMessageAdapterListener listener) {
        // Returns without touching the view when it is null or KOStringUtil treats msg as null, so
        // the old text and listener stay in place.
        if (textView == null
                || KOStringUtil.getInstance().isNull(
                msg))
            return;
        // Stored before parsing because MyURLSpan reads this field at click time, not at
        // construction.
        this.mListener = listener;
        // 不加，无法显示链接
        textView.setMovementMethod(LinkMovementMethod
                .getInstance());
        // If parsing throws, the exception is swallowed and the span rewriting below runs on
        // whatever text the view already holds.
        try {
            MyTagHandler tagHandler = new MyTagHandler(
                    textView);
            tagHandler
                    .setEnlargeMultiple(mEnlargeMultiple);
            textView.setText(Html
                    .fromHtml(msg, null, tagHandler));
        } catch (Exception e) {
        }

        textView.setMovementMethod(LinkMovementMethod
                .getInstance());
        CharSequence text = textView.getText();
        // Html.fromHtml yields a Spanned, and a TextView in its default buffer type may not expose
        // it as Spannable. When it doesn't, no span is replaced and links keep the plain URLSpan
        // behaviour.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end,
                    URLSpan.class);
            ForegroundColorSpan[] colors = sp.getSpans(0,
                    end, ForegroundColorSpan.class);
            ImageSpan[] imageSpans = sp.getSpans(0, end,
                    ImageSpan.class);
            // The builder copies the characters and all spans of the parsed text, so the loops
            // below edit the copy while positions are still read from sp.
            SpannableStringBuilder style = new SpannableStringBuilder(
                    text);
            // Each URLSpan is replaced over the same range. For example, with <a href="X">go</a>
            // the URLSpan over "go" at 0..2 becomes a MyURLSpan holding "X".
            for (URLSpan url : urls) {
                style.removeSpan(url);
                MyURLSpan myURLSpan = new MyURLSpan(
                        url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Removing and re-adding the same color span keeps its range but gives it
            // SPAN_EXCLUSIVE_EXCLUSIVE flags, so text inserted at its edges is not colored.
            for (ForegroundColorSpan span : colors) {
                style.removeSpan(span);
                style.setSpan(span, sp.getSpanStart(span),
                        sp.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Setting an image span that the builder already holds only updates its range and
            // flags; no second copy is added.
            for (ImageSpan imageSpan : imageSpans) {
                style.setSpan(imageSpan,
                        sp.getSpanStart(imageSpan),
                        sp.getSpanEnd(imageSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /**
     * setTextParseData for the chat room's callback, whose clickableSpan takes a link's href as
     * written.
     */
    public synchronized void setTextParseData(TextView textView, String msg,
                                              ChatroomMessageAdapter.ChatroomMessageAdapterCallBack callBack) {
        // Stored before delegating because the shared method never touches mCallBack.
        this.mCallBack = callBack;
        // The cast picks the live room overload, since a bare null would match both three-argument
        // versions. It also sets mListener to null, so only mCallBack handles MyURLSpan taps.
        setTextParseData(textView, msg, (LiveroomMessageAdapter.LiveroomMessageAdapterListener) null);
    }

    /**
     * 设置资源数据
     *
     * @param textView
     * @param msg
     */
    public synchronized void setTextViewFixTouchConsume(
            TextView textView, String msg,
            LiveroomMessageAdapter.LiveroomMessageAdapterListener listener) {
        if (textView == null
                || KOStringUtil.getInstance().isNull(
                msg))
            return;
        this.mListener = listener;
        // Same flow as setTextParseData, but clicks are dispatched through
        // TextViewFixTouchConsume's movement method instead of LinkMovementMethod.
        textView.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod
                .getInstance());
        try {
            MyTagHandler tagHandler = new MyTagHandler(
                    textView);
            tagHandler
                    .setEnlargeMultiple(mEnlargeMultiple);
            textView.setText(Html
                    .fromHtml(msg, null, tagHandler));
        } catch (Exception e) {
        }

        textView.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod
                .getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end,
                    URLSpan.class);
            ForegroundColorSpan[] colors = sp.getSpans(0,
                    end, ForegroundColorSpan.class);
            ImageSpan[] imageSpans = sp.getSpans(0, end,
                    ImageSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(
                    text);
            for (URLSpan url : urls) {
                style.removeSpan(url);
                MyURLSpan myURLSpan = new MyURLSpan(
                        url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ForegroundColorSpan span : colors) {
                style.removeSpan(span);
                style.setSpan(span, sp.getSpanStart(span),
                        sp.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ImageSpan imageSpan : imageSpans) {
                style.setSpan(imageSpan,
                        sp.getSpanStart(imageSpan),
                        sp.getSpanEnd(imageSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /**
     * 设置资源数据
     *
     * @param textView
     * @param msg
     */
    public synchronized void setTextURLSpanReturn(
            TextView textView, String msg, TLiveCommonListener listener) {
        if (textView == null
                || KOStringUtil.getInstance().isNull(
                msg))
            return;
        this.mTLiveCommonListener = listener;
        // 不加，无法显示链接
        textView.setMovementMethod(LinkMovementMethod
                .getInstance());
        // Parses with no tag handler, so tags that MyTagHandler would handle are not treated here
        // and mEnlargeMultiple has no effect.
        try {
            textView.setText(Html.fromHtml(msg, null, null));
        } catch (Exception e) {
        }

        textView.setMovementMethod(LinkMovementMethod
                .getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end,
                    URLSpan.class);
            ForegroundColorSpan[] colors = sp.getSpans(0,
                    end, ForegroundColorSpan.class);
            ImageSpan[] imageSpans = sp.getSpans(0, end,
                    ImageSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(
                    text);
            // Links here become CommanURLSpan, which passes the href through unchanged instead of
            // decoding it.
            for (URLSpan url : urls) {
                style.removeSpan(url);
                CommanURLSpan myURLSpan = new CommanURLSpan(
                        url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ForegroundColorSpan span : colors) {
                style.removeSpan(span);
                style.setSpan(span, sp.getSpanStart(span),
                        sp.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ImageSpan imageSpan : imageSpans) {
                style.setSpan(imageSpan,
                        sp.getSpanStart(imageSpan),
                        sp.getSpanEnd(imageSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /**
     * 设置资源数据
     *
     * @param textView
     * @param msg
     */
    public synchronized void setUnMovementTextView(
            TextView textView,
            String msg,
            LiveroomMessageAdapter.LiveroomMessageAdapterListener listener) {
        if (textView == null
                || KOStringUtil.getInstance().isNull(
                msg))
            return;
        this.mListener = listener;
        // No movement method is set here; the view keeps whatever it had, and without one the
        // ClickableSpans receive no taps.
        try {
            MyTagHandler tagHandler = new MyTagHandler(
                    textView);
            tagHandler
                    .setEnlargeMultiple(mEnlargeMultiple);
            textView.setText(Html
                    .fromHtml(msg, null, tagHandler));
        } catch (Exception e) {
        }

        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end,
                    URLSpan.class);
            ForegroundColorSpan[] colors = sp.getSpans(0,
                    end, ForegroundColorSpan.class);
            ImageSpan[] imageSpans = sp.getSpans(0, end,
                    ImageSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(
                    text);
            for (URLSpan url : urls) {
                style.removeSpan(url);
                MyURLSpan myURLSpan = new MyURLSpan(
                        url.getURL());
                style.setSpan(myURLSpan, sp.getSpanStart(url),
                        sp.getSpanEnd(url),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ForegroundColorSpan span : colors) {
                style.removeSpan(span);
                style.setSpan(span, sp.getSpanStart(span),
                        sp.getSpanEnd(span),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (ImageSpan imageSpan : imageSpans) {
                style.setSpan(imageSpan,
                        sp.getSpanStart(imageSpan),
                        sp.getSpanEnd(imageSpan),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(style);
        }
    }

    /**
     * Clickable link for the live room and chat room paths. The href is kept as written, and its
     * meaning depends on which listener is set at tap time.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // Both checks can pass on one tap, and then the live room listener and the chat room
            // callback each get the same link.
            if (mListener != null && !TextUtils.isEmpty(mUrl)) {
                // The live room listener expects the href to be Base64 of a MessageLinkEntity
                // JSON. A href that is not Base64 makes Base64.decode throw
                // IllegalArgumentException, and bad JSON makes Gson throw inside onClick.
                String jsonStr = new String(Base64.decode(
                        mUrl, Base64.DEFAULT));
                mListener
                        .clickableSpan(new Gson()
                                .fromJson(jsonStr,
                                        MessageLinkEntity.class));
            }
            // The chat room callback gets the raw href with no decoding.
            if (mCallBack != null && !TextUtils.isEmpty(mUrl)) {
                mCallBack.clickableSpan(mUrl);
            }
            // Reports the tapped view to the Sensors Data analytics SDK whether or not any
            // listener handled it.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {// 删除下划线
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Link used by setTextURLSpanReturn. A tap sends the raw href to mTLiveCommonListener as a
     * CommonEntity.
     */
    private class CommanURLSpan extends ClickableSpan {
        private String mUrl;

        CommanURLSpan(String url) {
            mUrl = url;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // Calls commonCallback with true and a CommonEntity holding the href and null. Nothing
            // is called when the href is empty or no listener is set.
            if (mTLiveCommonListener != null
                    && !TextUtils.isEmpty(mUrl)) {
                mTLiveCommonListener
                        .commonCallback(
                                true,
                                new CommonEntity(
                                        mUrl,
                                        null));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        /**
         * Only the underline is set here; the link color is not applied, so the text keeps the
         * paint's current color.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);
        }
    }
}
