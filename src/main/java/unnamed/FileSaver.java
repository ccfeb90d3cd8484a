package unnamed;

/** Owner of the suspending save that FileStreamContinuation resumes (it writes file streams). */
public interface FileSaver {
    Object save(Object target, InterceptedContinuation continuation);
}
