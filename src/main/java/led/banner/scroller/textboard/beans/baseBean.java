/*
 * Supplies an isAdBean flag, false until setIsAdBean sets it, to the bean classes that extend it.
 */
package led.banner.scroller.textboard.beans;

public class baseBean {
    public boolean isAdBean() {
        return isAdBean;
    }

    public void setIsAdBean(boolean isAdBean) {
        this.isAdBean = isAdBean;
    }

    private boolean isAdBean;
}
