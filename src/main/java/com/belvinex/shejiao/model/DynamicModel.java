/*
 * A feed item. getItemType returns type, which picks the row layout in a multi-type adapter. To
 * parcel, the whole object is written as one Gson JSON string and read back the same way, so all
 * nested models travel with it.
 */
package com.belvinex.shejiao.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import java.util.List;

// A feed dynamic; item type 0, 101 or 102; parcelled as its Gson JSON.
public class DynamicModel implements MultiItemEntity, Parcelable {
    public int id;
    public int type;
    public String content;
    public List<DynamicPictureModel> pictures;
    public List<UsersRecommendFollowModel> recommendUsers;
    public boolean isCollect;
    public boolean isPraise;
    public int praiseNum;
    public int commentNum;
    public int publicLocation;
    public String releaseAddressTitle;
    public int publicType;
    public UsersModel users;
    public DynamicMoodModel dynamicMood;

    @Override
    public int getItemType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string carries every field, nested lists included. Any field Gson skips is lost on
        // the trip.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<DynamicModel> CREATOR = new Creator<DynamicModel>() {
        @Override
        public DynamicModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), DynamicModel.class);
        }

        @Override
        public DynamicModel[] newArray(int size) {
            return new DynamicModel[size];
        }
    };
}
