/*
 * Pairs a font's int id with a resource path string; the constructor sets both and marks the bean
 * as not an ad, and setId can change the id later.
 */
package led.banner.scroller.textboard.beans;

public class FontBean extends baseBean {
    public FontBean(int id, String resPath) {
        this.resPath = resPath;
        this.id = id;
        setIsAdBean(false);
    }

    private String resPath;
    private int type;


    public String getResPath() {
        return resPath;
    }

    public void setResPath(String resPath) {
        this.resPath = resPath;
    }

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
