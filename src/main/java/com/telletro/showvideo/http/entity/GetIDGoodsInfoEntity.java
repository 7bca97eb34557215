/*
 * Holds one goods entry and moves it through an Android Parcel: many display strings, three nested
 * lists (plist, tlist, slist) and a locally adjustable buyCount. The constructor creates the three
 * lists so createFromParcel can read straight into them. addJcount and minusJcount change buyCount
 * in place and return the new value, which is kept as a decimal string rather than an int.
 */
package com.telletro.showvideo.http.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class GetIDGoodsInfoEntity implements Parcelable{
    public String sku;// 是 string 云购码
    public String mopic;// 是 string 商城小图
    public String goodspic;// 是 string 活动大图
    public String goodsname;// 是 string 活动名称
    public String total;//是string       商城价值
    public String difference;// 是 string 剩余次数
    public String ratio;// 是 int 剩余魅力币的百分比
    public String pcount;// 是 string 参与的人数
    public String pcountdes;// 是 string 参与人数字符串描述
    public String status;// 是 string 1 进行中 2 已下架 3 是开奖中 4是已经完成
    public String goodsdes;// 是 string 商品的描述
    public String idcount;// 否 string 如果参与了，参与的次数
    public String joiniddes;// 否 string 如果参与了，参与次数的描述
    public String rewardcode;// 是 string 开奖的云购码
    public String cdetailsurl;// 是 string 计算规
    public String jcount;// 是 string jcount
    public String limitdes;// 是 string 限额减去 1
    public String lottype;// 是 string 开奖类型
    public String pervalue;// 是 string 每次花费
    public String pervaluedes;// 是 string 每次花费的描述
    public String time;// 是 string 剩余时间或者开奖时间
    public String rtime;// 是 string 中奖时间
    public String joincount;// 是 string 中奖者参与次数
    public String rid;// 是 string 中奖者id
    public String rheadiconurl;// 是 string 中奖者头像
    public String rusername;// 是 string 中奖者名字
    public String buyCount;
    public String pastdes;
    public ArrayList<LastlotteryListRsEntity> plist;// 是 list 统计数据
    public ArrayList<ThisJRecordListRsEntity> tlist;// 是 string 购买列表
    public ArrayList<SnatchTreasureState> slist;// 是 List 产用的云购码
    public String mycount;//云购码数量 
    public String statustype;//是    string   2不中奖3中奖
    public String istail;//是       string   1是三等奖
    public String pricetype; //是 int  0是钻石 1是魅力币 
    
    /**
     * Creating the lists here means no new instance, and so no unparceled one, holds a null plist,
     * tlist or slist. createFromParcel relies on this, because it uses them as readTypedList
     * targets.
     */
    public GetIDGoodsInfoEntity() {
        super();
        plist = new ArrayList<LastlotteryListRsEntity>();
        tlist = new ArrayList<ThisJRecordListRsEntity>();
        slist = new ArrayList<SnatchTreasureState>();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * The order is 28 strings from sku to pastdes, then plist, tlist and slist, then mycount,
     * statustype, istail and pricetype. Four strings follow the lists, so any change to a list
     * element's own parcel format also shifts those last four values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeString(mopic);
        dest.writeString(goodspic);
        dest.writeString(goodsname);
        dest.writeString(total);
        dest.writeString(difference);
        dest.writeString(ratio);
        dest.writeString(pcount);
        dest.writeString(pcountdes);
        dest.writeString(status);
        dest.writeString(goodsdes);
        dest.writeString(idcount);
        dest.writeString(joiniddes);
        dest.writeString(rewardcode);
        dest.writeString(cdetailsurl);
        dest.writeString(jcount);
        dest.writeString(limitdes);
        dest.writeString(lottype);
        dest.writeString(pervalue);
        dest.writeString(pervaluedes);
        dest.writeString(time);
        dest.writeString(rtime);
        dest.writeString(joincount);
        dest.writeString(rid);
        dest.writeString(rheadiconurl);
        dest.writeString(rusername);
        dest.writeString(buyCount);
        dest.writeString(pastdes);
        dest.writeTypedList(plist);
        dest.writeTypedList(tlist);
        dest.writeTypedList(slist);
        dest.writeString(mycount);
        dest.writeString(statustype);
        dest.writeString(istail);
        dest.writeString(pricetype);
    }
    
    public static final Parcelable.Creator<GetIDGoodsInfoEntity> CREATOR = new Parcelable.Creator<GetIDGoodsInfoEntity>() {
        public GetIDGoodsInfoEntity createFromParcel(Parcel source) {
            // The default constructor supplies the empty lists that the readTypedList calls below
            // fill.
            GetIDGoodsInfoEntity p = new GetIDGoodsInfoEntity();
            p.sku = source.readString();
            p.mopic = source.readString();
            p.goodspic = source.readString();
            p.goodsname = source.readString();
            p.total = source.readString();
            p.difference = source.readString();
            p.ratio = source.readString();
            p.pcount = source.readString();
            p.pcountdes = source.readString();
            p.status = source.readString();
            p.goodsdes = source.readString();
            p.idcount = source.readString();
            p.joiniddes = source.readString();
            p.rewardcode = source.readString();
            p.cdetailsurl = source.readString();
            p.jcount = source.readString();
            p.limitdes = source.readString();
            p.lottype = source.readString();
            p.pervalue = source.readString();
            p.pervaluedes = source.readString();
            p.time = source.readString();
            p.rtime = source.readString();
            p.joincount = source.readString();
            p.rid = source.readString();
            p.rheadiconurl = source.readString();
            p.rusername = source.readString();
            p.buyCount = source.readString();
            p.pastdes = source.readString();
            // Each list is read with its own element CREATOR, and the reads must run in the order
            // plist, tlist, slist to match the writer.
            source.readTypedList(p.plist, LastlotteryListRsEntity.CREATOR);
            source.readTypedList(p.tlist, ThisJRecordListRsEntity.CREATOR);
            source.readTypedList(p.slist, SnatchTreasureState.CREATOR);
            p.mycount = source.readString();
            p.statustype = source.readString();
            p.istail = source.readString();
            p.pricetype = source.readString();
            return p;
        }

        public GetIDGoodsInfoEntity[] newArray(int size) {
            return new GetIDGoodsInfoEntity[size];
        }
    };

    /**
     * Increments buyCount and returns it; for example, "4" becomes "5". Despite the name, jcount
     * is not touched.
     */
    public String addJcount() {
        // Null or empty is treated as zero, so the first call on a fresh object returns "1".
        if(TextUtils.isEmpty(buyCount)){
            buyCount = "0";
        }
        // Integer.valueOf throws NumberFormatException when buyCount holds non-numeric text, and
        // buyCount is then left unchanged.
        int count = Integer.valueOf(buyCount);
        count ++;
        buyCount = String.valueOf(count);
        return buyCount;
    }
    
    /**
     * Decrements buyCount without going below zero and returns it; for example, "3" becomes "2"
     * while "0" stays "0". jcount is not touched.
     */
    public String minusJcount() {
        // Null or empty returns "" and leaves buyCount as it was, whereas addJcount turns it into
        // "0".
        if(TextUtils.isEmpty(buyCount)){
            return "";
        }
        int count = Integer.valueOf(buyCount);
        // This guard keeps the count from going below zero; a negative value already stored is
        // returned unchanged.
        if(count > 0){
            count --;
            buyCount = String.valueOf(count);
        }
        return buyCount;
    }
}
