/*
 * Plain holder for one entry's strings, filled by the fragments' JSON parsing and read by the
 * adapters. Category rows set only id, name and image. Video rows set name, image, video URL and
 * views. Any field whose setter is not called stays null.
 */
package unnamed;

public class VideoItem {
    private String name;
    private String videoUrl;
    private String image;
    /**
     * Kept as text, and MixedVideoAdapter shows it exactly as received.
     */
    private String views;
    private String categoryId;


    private String description;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
