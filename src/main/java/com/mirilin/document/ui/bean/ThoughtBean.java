/*
 * Read-only entry of the thought*.json assets: a display name and audio_id, which keeps the
 * underscore of its JSON key.
 */
package com.mirilin.document.ui.bean;

/**
 * 模板主题(assets/thought*.json 中的一项)
 */
public class ThoughtBean {

    private String name;
    private String audio_id;

    public String getName() {
        return name;
    }

    public String getAudio_id() {
        return audio_id;
    }
}
