/*
 * Holds one uploaded file's record as returned after an upload. The field names are written in
 * snake_case to match the response keys directly, so no @SerializedName is needed. Every value,
 * sizes and flags included, is kept as a String. The getters and setters only pass values through,
 * with no parsing or validation.
 */
package cn.fennoto.company.entity;

import java.io.Serializable;

public class ImageUploadData implements Serializable {

    private static final long serialVersionUID = 2260840483167351498L;

    /**
     * The field name is the JSON key itself, so renaming a field here, or its accessor pair,
     * silently drops that value on decode.
     */
    public String file_size;
    public String file_type;
    public String file_ext;
    public String filename;
    public String relation_path;
    /**
     * Width and height are text here, unlike ImageItem's ints, so code that lays out the image
     * must parse them and handle null.
     */
    public String width;
    public String height;
    /**
     * Thumbnail references are kept alongside relation_path, so a list view can show a smaller
     * image than the full file.
     */
    public String medium_thumb;
    public String small_thumb;
    /**
     * Flag values arrive as text, so a check must compare the exact string sent rather than test a
     * boolean.
     */
    public String is_public;
    public String is_inspect;
    /**
     * Together with uploadable_id, this names the record the upload is attached to; both stay null
     * when the response leaves them out.
     */
    public String uploadable_type;
    public String uploadable_id;
    /**
     * The server-side identifier, as text; it is the value to send back when this upload is
     * referred to later.
     */
    public String id;
    /**
     * Timestamps are kept as raw strings; any date logic must parse them in the server's format.
     */
    public String updated_at;
    public String created_at;

    public String getFile_size() {
        return file_size;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_ext() {
        return file_ext;
    }

    public String getFilename() {
        return filename;
    }

    public String getRelation_path() {
        return relation_path;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getMedium_thumb() {
        return medium_thumb;
    }

    public String getSmall_thumb() {
        return small_thumb;
    }

    public String getIs_public() {
        return is_public;
    }

    public String getIs_inspect() {
        return is_inspect;
    }

    public String getUploadable_type() {
        return uploadable_type;
    }

    public String getUploadable_id() {
        return uploadable_id;
    }

    public String getId() {
        return id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public void setFile_ext(String file_ext) {
        this.file_ext = file_ext;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setRelation_path(String relation_path) {
        this.relation_path = relation_path;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMedium_thumb(String medium_thumb) {
        this.medium_thumb = medium_thumb;
    }

    public void setSmall_thumb(String small_thumb) {
        this.small_thumb = small_thumb;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    public void setIs_inspect(String is_inspect) {
        this.is_inspect = is_inspect;
    }

    public void setUploadable_type(String uploadable_type) {
        this.uploadable_type = uploadable_type;
    }

    public void setUploadable_id(String uploadable_id) {
        this.uploadable_id = uploadable_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
