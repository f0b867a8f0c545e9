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
    realm.executeTransaction(realm1 -> realm1.copyToRealm(post));
  }

  /**
   * Delete post by created at.
   *
   * @param createdAt the created at
   */
  public void deletePostByCreatedAt(long createdAt) {
    // Delete and lookup both match on the field name "createdAt", which must stay in step with the
    // Post field.
    realm.executeTransaction(realm -> realm.where(Post.class)
        .equalTo("createdAt", createdAt).findAll().deleteAllFromRealm());
  }

  /**
   * Gets all posts from database.
   *
   * @return the all posts
   */
  public List<Post> getAllPosts() {
    return realm.where(Post.class).sort("createdAt").findAll();
  }

  /**
   * Gets post by created at from database.
   *
   * @param createdAt the created at
   * @return the post by created at
   */
  public Post getPostByCreatedAt(long createdAt) {
    return realm.where(Post.class).equalTo("createdAt", createdAt).findFirst();
  }

}
