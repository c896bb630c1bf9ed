/*
 * Holds one colour choice as a type code plus one of three payloads: start and end colours with a
 * resource id, a resource id alone, or a Uri. Each constructor sets one payload, and the fields it
 * doesn't take stay 0 or null. The bean travels in a Parcel through writeToParcel and the Parcel
 * constructor, which must read the fields in the order they were written.
 */
package led.banner.scroller.textboard.beans;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class ColorBean extends baseBean implements Parcelable {
    public static final Creator<ColorBean> CREATOR = new Creator<ColorBean>() {
        @Override
        public ColorBean createFromParcel(Parcel in) {
            return new ColorBean(in);
        }

        @Override
        public ColorBean[] newArray(int size) {
            return new ColorBean[size];
        }
    };
    /**
     * Codes meant for type; the constructors and setType store any int without checking it against
     * these.
     */
    public static final int TYPE_CUSTOM = 3;
    public static final int TYPE_GRADIENT = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_SOLID = 0;
    private int endColor;
    private int id;
    private int resId;
    private int startColor;
    private int type;
    private Uri uri;

    public ColorBean(int type, int id, int startColor, int endColor, int resId) {
        this.type = type;
        this.id = id;
        this.startColor = startColor;
        this.endColor = endColor;
        this.resId = resId;
        super.setIsAdBean(false);
    }

    public ColorBean(int type, int id, int resId) {
        this.type = type;
        this.id = id;
        this.resId = resId;
        super.setIsAdBean(false);
    }

    public ColorBean(int type, int id, Uri uri) {
        this.type = type;
        this.id = id;
        this.uri = uri;
        super.setIsAdBean(false);
    }

    /**
     * Reads in the same order writeToParcel writes: type, id, resId, startColor, endColor, uri.
     * isAdBean is not in the parcel, so a rebuilt bean keeps the field's default of false.
     */
    protected ColorBean(Parcel in) {
        this.type = in.readInt();
        this.id = in.readInt();
        this.resId = in.readInt();
        this.startColor = in.readInt();
        this.endColor = in.readInt();
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Leaves every field at 0 or null and doesn't call setIsAdBean, so isAdBean stays false.
     */
    public ColorBean() {
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResId() {
        return this.resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getStartColor() {
        return this.startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public int getEndColor() {
        return this.endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public int describeContents() {
        return 0;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getUri() {
        return this.uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeInt(this.resId);
        dest.writeInt(this.startColor);
        dest.writeInt(this.endColor);
        // The Uri goes through writeParcelable, so a null Uri is read back as null.
        dest.writeParcelable(this.uri, flags);
    }
}
