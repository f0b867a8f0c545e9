package com.galtaDex.crux.galtaDexFree.o;

import com.galtaDex.crux.galtaDexFree.utils.Post;

import io.realm.Realm;

import java.util.List;

/**
 * Wraps the Realm passed in; this class never closes it.
 */
public class PostRepository {

  private Realm realm;

  public PostRepository(Realm realm) {
    this.realm = realm;
  }

  /**
   * Saves a post to the database.
   */
  public void savePost(Post post) {
    realm.t0(realm1 -> realm1.A0(post));
  }

  /**
   * Delete post by created at.
   *
   * @param createdAt the created at
   */
  public void deletePostByCreatedAt(long createdAt) {
    // Delete and lookup both match on the field name "createdAt", which must stay in step with the
    // Post field.
    realm.t0(realm -> realm.C0(Post.class)
        .c("createdAt", createdAt).e().c());
  }

  /**
   * Gets all posts from database.
   *
   * @return the all posts
   */
  public List<Post> getAllPosts() {
    return realm.C0(Post.class).k("createdAt").e();
  }

  /**
   * Gets post by created at from database.
   *
   * @param createdAt the created at
   * @return the post by created at
   */
  public Post getPostByCreatedAt(long createdAt) {
    return realm.C0(Post.class).c("createdAt", createdAt).f();
  }

}
