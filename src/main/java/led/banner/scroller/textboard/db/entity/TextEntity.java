package led.banner.scroller.textboard.db.entity;

/**
 * One row of the text history (table local_server): the text and the time it was saved, in epoch
 * milliseconds.
 */
public class TextEntity {
    private Long id;
    private String text;
    private long time;

    public TextEntity(Long id, String text, long time) {
        this.id = id;
        this.text = text;
        this.time = time;
    }

    public TextEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
