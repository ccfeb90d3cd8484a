package unnamed;

/**
 * Signs a commenter in to the comments server; on success it holds the commenter and its token.
 */
public abstract class CommenterSignInTask extends BaseTask {
    public CommenterInfo commenter;
    public String commenterToken;
}
