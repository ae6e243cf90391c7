// Stand-in for the maker's library (not served): the answer to a StkResApi request, on the main thread.
package i3;

public interface a_2<T> {

    void onResult(boolean success, String msg, T data);
}
