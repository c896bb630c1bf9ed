/*
 * Describes one selectable shape: an image resource res, an int id and a cover resource.
 * ShapeAdapter compares the id with the stored selection and with its badge lists. The bean can be
 * passed in a Parcel.
 */
package led.banner.scroller.textboard.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ShapeBean extends baseBean implements Parcelable {
    public static final Creator<ShapeBean> CREATOR = new Creator<ShapeBean>() {
        @Override
        public ShapeBean createFromParcel(Parcel in) {
            return new ShapeBean(in);
        }

        @Override
        public ShapeBean[] newArray(int size) {
            return new ShapeBean[size];
        }
    };
    private int res;
    private int id;
    private int coverRes;

    /**
     * Every bean built by this constructor reports isAdBean as false.
     */
    public ShapeBean(int res, int id, int coverRes) {
        this.res = res;
        this.id = id;
        this.coverRes = coverRes;
        super.setIsAdBean(false);
    }
    /**
     * Reads res, id and coverRes in the order writeToParcel writes them. isAdBean is not in the
     * parcel and stays false.
     */
    protected ShapeBean(Parcel in) {
        res = in.readInt();
        id = in.readInt();
        coverRes = in.readInt();
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCoverRes() {
        return coverRes;
    }

    public void setCoverRes(int coverRes) {
        this.coverRes = coverRes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(res);
        dest.writeInt(id);
        dest.writeInt(coverRes);
    }
}
