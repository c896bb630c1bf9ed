/*
 * Holds fixed tables of resource ids, font paths and languages and turns them into bean lists,
 * each call building a new list. Each builder walks one table and uses the position as the bean's
 * id, so table order is part of the data: reordering entries changes which id refers to which
 * item. Parallel tables are read with one shared index and must stay equal in length. The short
 * image and font tables are prefixes of the full ones, so an id means the same entry in both
 * lists.
 */
package led.banner.scroller.textboard.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.beans.FontBean;
import led.banner.scroller.textboard.beans.LangBean;
import led.banner.scroller.textboard.beans.ShapeBean;

public class BeanUtil {
    public static final int TYPE_BEAN = 1;
    public static final int TYPE_AD = 0;
    public static final int AD_INDEX = 3;

    protected static final int[] SHAPE_ID = new int[]{
            R.id.shape_1,
            R.id.shape_2,
            R.id.shape_3,
            R.id.shape_4,
            R.id.shape_5,
            R.id.shape_6,
            R.id.shape_7,};

    /**
     * Index 0 holds -1 instead of a resource id, so the real shapes sit at 1 to 17 and each index
     * equals the number in its resource name. Must keep the same length as SHAPE_COVER_RES.
     */
    protected static final int[] SHAPE_RES = new int[]{
            -1,
            R.mipmap.ic_shape_1,
            R.mipmap.ic_shape_2,
            R.mipmap.ic_shape_3,
            R.mipmap.ic_shape_4,
            R.mipmap.ic_shape_5,
            R.mipmap.ic_shape_6,
            R.mipmap.ic_shape_7,
            R.mipmap.ic_shape_8,
            R.mipmap.ic_shape_9,
            R.mipmap.ic_shape_10,
            R.mipmap.ic_shape_11,
            R.mipmap.ic_shape_12,
            R.mipmap.ic_shape_13,
            R.mipmap.ic_shape_14,
            R.mipmap.ic_shape_15,
            R.mipmap.ic_shape_16,
            R.mipmap.ic_shape_17,
    };

    /**
     * Covers line up with SHAPE_RES by index, including the -1 at index 0; getShapeBeans loops
     * over this table's length and reads SHAPE_RES with the same index.
     */
    protected static final int[] SHAPE_COVER_RES = new int[]{
            -1,
            R.drawable.cover_shape_1,
            R.drawable.cover_shape_2,
            R.drawable.cover_shape_3,
            R.drawable.cover_shape_4,
            R.drawable.cover_shape_5,
            R.drawable.cover_shape_6,
            R.drawable.cover_shape_7,
            R.drawable.cover_shape_8,
            R.drawable.cover_shape_9,
            R.drawable.cover_shape_10,
            R.drawable.cover_shape_11,
            R.drawable.cover_shape_12,
            R.drawable.cover_shape_13,
            R.drawable.cover_shape_14,
            R.drawable.cover_shape_15,
            R.drawable.cover_shape_16,
            R.drawable.cover_shape_17,
    };
    /**
     * Index 0 is black and 1 is white, so the numbered colours are shifted by one: color_n sits at
     * index n + 1, e.g. color_1 at 2.
     */
    protected static final int[] COLOR_RES = new int[]{
            R.color.black,
            R.color.white,
            R.color.color_1,
            R.color.color_2,
            R.color.color_3,
            R.color.color_4,
            R.color.color_5,
            R.color.color_6,
            R.color.color_7,
            R.color.color_8,
            R.color.color_9,
            R.color.color_10,
            R.color.color_11,
            R.color.color_12,
            R.color.color_13,
            R.color.color_14,
            R.color.color_15,
            R.color.color_16,
    };

    /**
     * The 27 gradient drawables pair by index with START_COLOR and END_COLOR; all three must keep
     * the same length and order, since getGradientColorBeans reads them with one index.
     */
    protected static final int[] GRADIENT_COLOR_RES = new int[]{
            R.drawable.gradient_bg_1,
            R.drawable.gradient_bg_2,
            R.drawable.gradient_bg_3,
            R.drawable.gradient_bg_4,
            R.drawable.gradient_bg_5,
            R.drawable.gradient_bg_6,
            R.drawable.gradient_bg_7,
            R.drawable.gradient_bg_8,
            R.drawable.gradient_bg_9,
            R.drawable.gradient_bg_10,
            R.drawable.gradient_bg_11,
            R.drawable.gradient_bg_12,
            R.drawable.gradient_bg_13,
            R.drawable.gradient_bg_14,
            R.drawable.gradient_bg_15,
            R.drawable.gradient_bg_16,
            R.drawable.gradient_bg_17,
            R.drawable.gradient_bg_18,
            R.drawable.gradient_bg_19,
            R.drawable.gradient_bg_20,
            R.drawable.gradient_bg_21,
            R.drawable.gradient_bg_22,
            R.drawable.gradient_bg_23,
            R.drawable.gradient_bg_24,
            R.drawable.gradient_bg_25,
            R.drawable.gradient_bg_26,
            R.drawable.gradient_bg_27,
    };

    /**
     * Start colour of the gradient at the same index in GRADIENT_COLOR_RES.
     */
    protected static final int[] START_COLOR = new int[]{
            R.color.color_start_1,
            R.color.color_start_2,
            R.color.color_start_3,
            R.color.color_start_4,
            R.color.color_start_5,
            R.color.color_start_6,
            R.color.color_start_7,
            R.color.color_start_8,
            R.color.color_start_9,
            R.color.color_start_10,
            R.color.color_start_11,
            R.color.color_start_12,
            R.color.color_start_13,
            R.color.color_start_14,
            R.color.color_start_15,
            R.color.color_start_16,
            R.color.color_start_17,
            R.color.color_start_18,
            R.color.color_start_19,
            R.color.color_start_20,
            R.color.color_start_21,
            R.color.color_start_22,
            R.color.color_start_23,
            R.color.color_start_24,
            R.color.color_start_25,
            R.color.color_start_26,
            R.color.color_start_27,
    };

    /**
     * End colour of the gradient at the same index in GRADIENT_COLOR_RES.
     */
    protected static final int[] END_COLOR = new int[]{
            R.color.color_end_1,
            R.color.color_end_2,
            R.color.color_end_3,
            R.color.color_end_4,
            R.color.color_end_5,
            R.color.color_end_6,
            R.color.color_end_7,
            R.color.color_end_8,
            R.color.color_end_9,
            R.color.color_end_10,
            R.color.color_end_11,
            R.color.color_end_12,
            R.color.color_end_13,
            R.color.color_end_14,
            R.color.color_end_15,
            R.color.color_end_16,
            R.color.color_end_17,
            R.color.color_end_18,
            R.color.color_end_19,
            R.color.color_end_20,
            R.color.color_end_21,
            R.color.color_end_22,
            R.color.color_end_23,
            R.color.color_end_24,
            R.color.color_end_25,
            R.color.color_end_26,
            R.color.color_end_27,
    };

    /**
     * The same four images, in the same order, as the start of IMG_BG_ALL, so index i names one
     * image in both lists.
     */
    protected static final int[] IMG_BG = new int[]{
            R.mipmap.bg_9,
            R.mipmap.bg_10,
            R.mipmap.bg_5,
            R.mipmap.bg_1,
    };

    /**
     * Nine images: the four of IMG_BG first, then five more at indexes 4 to 8.
     */
    protected static final int[] IMG_BG_ALL = new int[]{
            R.mipmap.bg_9,
            R.mipmap.bg_10,
            R.mipmap.bg_5,
            R.mipmap.bg_1,

            R.mipmap.bg_11,
            R.mipmap.bg_4,
            R.mipmap.bg_7,
            R.mipmap.bg_3,
            R.mipmap.bg_12,
    };

    /**
     * The first four entries of FONT_ALL in the same order, so a font id from getFont means the
     * same file in getFontAll.
     */
    protected static final String[] FONT = new String[]{
            "fonts/roboto_bold.ttf",
            "fonts/pacifico_regular.ttf",
            "fonts/righteous_regular.ttf",
            "fonts/zilla_slab_highlight_regular.ttf",
    };

    /**
     * Eleven font paths; indexes 4 to 10 appear only in this table.
     */
    protected static final String[] FONT_ALL = new String[]{
            "fonts/roboto_bold.ttf",
            "fonts/pacifico_regular.ttf",
            "fonts/righteous_regular.ttf",
            "fonts/zilla_slab_highlight_regular.ttf",
            "fonts/bebas_neue_regular.ttf",
            "fonts/borel_regular.ttf",
            "fonts/charmonman_bold.ttf",
            "fonts/handjet_light.ttf",
            "fonts/orbitron_semi_bold.ttf",
            "fonts/special_elite_regular.ttf",
            "fonts/vt323_regular.ttf",
    };

    /**
     * Builds 18 beans, the first being the -1 placeholder with id 0; e.g. i = 3 gives
     * ShapeBean(ic_shape_3, 3, cover_shape_3).
     */
    public static List<ShapeBean> getShapeBeans() {
        List<ShapeBean> shapeBeans = new ArrayList<ShapeBean>();

        for (int i = 0; i < SHAPE_COVER_RES.length; i++) {
            shapeBeans.add(new ShapeBean(SHAPE_RES[i], i, SHAPE_COVER_RES[i]));
        }

        return shapeBeans;
    }

    /**
     * One solid bean per colour with the index as id, giving 18 beans; e.g. id 2 carries color_1.
     */
    public static List<ColorBean> getColorBeans() {
        List<ColorBean> colorBeans = new ArrayList<ColorBean>();

        for (int i = 0; i < COLOR_RES.length; i++) {
            colorBeans.add(new ColorBean(ColorBean.TYPE_SOLID, i, COLOR_RES[i]));
        }

        return colorBeans;
    }

    /**
     * Builds 27 gradient beans, each with start colour, end colour and preview drawable; an extra
     * entry added to GRADIENT_COLOR_RES alone would run past the end of START_COLOR and throw
     * ArrayIndexOutOfBoundsException.
     */
    public static List<ColorBean> getGradientColorBeans() {
        List<ColorBean> colorBeans = new ArrayList<ColorBean>();

        for (int i = 0; i < GRADIENT_COLOR_RES.length; i++) {
            colorBeans.add(new ColorBean(ColorBean.TYPE_GRADIENT, i, START_COLOR[i], END_COLOR[i], GRADIENT_COLOR_RES[i]));
        }

        return colorBeans;
    }

    /**
     * Returns the four image backgrounds with ids 0 to 3.
     */
    public static List<ColorBean> getImgBeans() {
        List<ColorBean> colorBeans = new ArrayList<ColorBean>();

        for (int i = 0; i < IMG_BG.length; i++) {
            colorBeans.add(new ColorBean(ColorBean.TYPE_IMG, i, IMG_BG[i]));
        }

        return colorBeans;
    }

    /**
     * Returns all nine image backgrounds; ids 0 to 3 match the beans from getImgBeans.
     */
    public static List<ColorBean> getAllImgBeans() {
        List<ColorBean> colorBeans = new ArrayList<ColorBean>();

        for (int i = 0; i < IMG_BG_ALL.length; i++) {
            colorBeans.add(new ColorBean(ColorBean.TYPE_IMG, i, IMG_BG_ALL[i]));
        }

        return colorBeans;
    }

    /**
     * Four font beans with ids 0 to 3.
     */
    public static List<FontBean> getFont() {
        List<FontBean> fontBeans = new ArrayList<FontBean>();

        for (int i = 0; i < FONT.length; i++) {
            fontBeans.add(new FontBean(i, FONT[i]));
        }

        return fontBeans;
    }

    /**
     * All eleven fonts; ids 0 to 3 name the same files as getFont.
     */
    public static List<FontBean> getFontAll() {
        List<FontBean> fontBeans = new ArrayList<FontBean>();

        for (int i = 0; i < FONT_ALL.length; i++) {
            fontBeans.add(new FontBean(i, FONT_ALL[i]));
        }

        return fontBeans;
    }

    /**
     * Returns 14 languages in this fixed order, each labelled in its own language. Spanish,
     * French, Japanese, Korean and Chinese carry a country (es-ES, fr-FR, ja-JP, ko-KR, zh-TW);
     * the others name only a language.
     */
    public static ArrayList<LangBean> getLangList() {

        ArrayList<LangBean> data = new ArrayList<LangBean>();

        data.add(new LangBean("English", Locale.ENGLISH));

        data.add(new LangBean("Deutsch", Locale.GERMAN));

        data.add(new LangBean("Español", new Locale("es", "ES")));

        data.add(new LangBean("Français", Locale.FRANCE));

        data.add(new LangBean("Bahasa Indonesia", new Locale("id")));

        data.add(new LangBean("Italiano", Locale.ITALIAN));

        data.add(new LangBean("日本語", Locale.JAPAN));

        data.add(new LangBean("한국어", Locale.KOREA));

        data.add(new LangBean("Português", new Locale("pt")));

        data.add(new LangBean("Русский", new Locale("ru")));

        data.add(new LangBean("ไทย", new Locale("th")));

        data.add(new LangBean("Türkçe", new Locale("tr")));

        data.add(new LangBean("繁體中文", new Locale("zh", "TW")));

        data.add(new LangBean("Tiếng Việt", new Locale("vi")));

        return data;
    }
}
