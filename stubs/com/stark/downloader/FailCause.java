// Stand-in for the maker's downloader (not served): why a download failed.
package com.stark.downloader;

public class FailCause {

    public final Exception exception;

    public FailCause(Exception exception) {
        this.exception = exception;
    }
}
