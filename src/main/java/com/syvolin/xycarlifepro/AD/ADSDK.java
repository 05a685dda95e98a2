package com.syvolin.xycarlifepro.AD;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ADSDK {

    /**
     * Names this app; a path segment of the download URL.
     */
    public static final String appFlag = "xycarlifepro";

    /**
     * The file's whole text, read as UTF-8.
     */
    public static String readFileToString(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
