package led.banner.scroller.textboard.beans;

import java.util.Locale;

/**
 * A language choice: the name shown in the list, in that language, and the locale it applies.
 */
public class LangBean extends baseBean {
    private String name;
    private Locale locale;

    public LangBean(String name, Locale locale) {
        this.name = name;
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public Locale getLocale() {
        return locale;
    }
}
