// Stand-in for AndroidVideoCache's FileNameGenerator (com.danikula.videocache), not served by any registry.
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
