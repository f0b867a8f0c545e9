/*
 * Shows a course's chapters as an expandable list that arrives in the launching intent, and opens
 * the topics of a chapter the user taps. onCreate reads the chapter list and course title from the
 * extras, builds the adapter and registers openChapter as its listener. openChapter shows a
 * progress dialog and queries the chapter's topics from Firestore. On success, openTopics turns
 * each document into a Topic and starts TopicContainerActivity at the chosen position. On failure,
 * showLoadError closes the dialog and shows a toast.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.ads.StubAdController;
import com.galtaDex.crux.galtaDexFree.m.d.TopicExpandableAdapter;
import com.galtaDex.crux.galtaDexFree.utils.AppDefaults;
import com.galtaDex.crux.galtaDexFree.utils.ProgressDialogHelper;
import com.galtaDex.crux.galtaDexFree.utils.Topic;
import com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics.CourseList;

import java.util.ArrayList;
import java.util.List;

public class ClassActivity extends AppCompatActivity {

    /**
     * Obtained when the activity is constructed; every topic query in this screen goes through it.
     */
    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    private Unbinder unbinder;

    /**
     * Created at the end of onCreate and used by onBackPressed and onDestroy.
     */
    StubAdController interstitialAd;
    @BindView(R.id.rvTutorials)
    RecyclerView rvTutorials;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shown by openChapter and closed by whichever of openTopics or showLoadError runs, so each
     * request opens and closes it once.
     */
    ProgressDialogHelper loadingDialog;


    /**
     * Calls finish directly, so leaving through the toolbar arrow does not pass through
     * onBackPressed or its ad counter.
     */
    private void onNavigationClicked(View v) {
        finish();
    }


    /**
     * Fills the caller's list in the query's createdAt order. currentTopicPosition is passed on
     * unchanged and becomes the starting page, so it must index into this same order.
     */
    private void openTopics(ArrayList<Topic> topics, int currentTopicPosition, QuerySnapshot documents){
        for (QueryDocumentSnapshot document : documents) {

            // A document without either field still yields a Topic, with null in the missing part.
            String topicHeading =  document.getString("topicHeading");
            String topicBody = document.getString("topicBody");
            topics.add(new Topic(topicHeading, topicBody));

        }
        loadingDialog.dismissProgress();
        Intent newIntent = new Intent(ClassActivity.this, TopicContainerActivity.class);
        // These keys must match the ones TopicContainerActivity.onCreate reads:
        // "topic_array_list_key" and "current_topic_position_key".
        newIntent.putParcelableArrayListExtra("topic_array_list_key", topics);
        newIntent.putExtra("current_topic_position_key", currentTopicPosition);

        startActivity(newIntent);
    }

    /**
     * The exception text goes only into a local string; the user sees the generic
     * something_went_wrong_message toast.
     */
    private void showLoadError(Exception e){
        String errorMsg = "onCreate onFailed: " + e.getMessage();

        loadingDialog.dismissProgress();

        Toast.makeText(this,getString(R.string.something_went_wrong_message) , Toast.LENGTH_SHORT).show();
    }


    /**
     * Its parameters match the adapter's listener (course id, chapter id, topic position). The
     * topics list is created fresh for each call and captured by the success lambda, so repeated
     * taps never share a list.
     */
    private void openChapter(String courseId, String chapterId, int currentTopicPosition){
        loadingDialog.showProgress("Opening Chapter!", "Please wait", false);


        String courseIdLog = "onCreate courseId: " + courseId;

        String chapterIdLog = "onCreate chapterId: " + chapterId;

        String currentTopicPositionLog = "onCreate currentTopicPosition: " + currentTopicPosition;

        ArrayList<Topic> topics = new ArrayList<>();

        // Reads robo_course/{courseId}/chapters/{chapterId}/topics sorted ascending by createdAt.
        // This is one level below the chapters collection that CourseFragment reads.
        firestore
                .collection("robo_course")
                .document(courseId)
                .collection("chapters")
                .document(chapterId)
                .collection("topics")
                .orderBy("createdAt")
                .get()
                .addOnSuccessListener(documents -> openTopics(topics, currentTopicPosition, documents))
                .addOnFailureListener(this::showLoadError);
    }



    /**
     * AppDefaults.initialValue is a counter shared across screens. If it starts at 0, back presses
     * one to four call showAd and later presses only go back. super.onBackPressed runs in every
     * case.
     */
    @Override
    public void onBackPressed() {
        // Only the first few back presses trigger the interstitial controller
        if (AppDefaults.initialValue < 4) {
            interstitialAd.showAd();
            AppDefaults.initialValue++;
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class);

        setSupportActionBar(toolbar);

        unbinder = ButterKnife.bind(this);

        loadingDialog = new ProgressDialogHelper(this);

        // The keys match those CourseFragment.openClassActivity puts: the chapter list, the
        // chapter id list and the course title.
        List<CourseList> intentChapterWithTopics = getIntent().getParcelableArrayListExtra("course_with_chapter_arrayList_key");
        ArrayList<String> chapterIdList = getIntent().getStringArrayListExtra("chapter_id_list_key");

        String courseTitle = getIntent().getStringExtra("course_title_key");
        toolbar.setTitle(courseTitle);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);


        // A missing or empty list shows a toast. A null list is replaced by an empty one so the
        // adapter is never given null, and the screen then shows no rows.
        if (intentChapterWithTopics == null || intentChapterWithTopics.size() <= 0){
            Toast.makeText(ClassActivity.this,getString(R.string.please_browse_with_internet_few_times) , Toast.LENGTH_LONG).show();
            if (intentChapterWithTopics == null) intentChapterWithTopics = new ArrayList<>();
        }

        String chatterWithTopicsLog = "onCreate chapterWithTopics: " + intentChapterWithTopics;

        String chapterIdListLog = "onCreate: chapterIdList" + chapterIdList;

        TopicExpandableAdapter expandableAdapter = new TopicExpandableAdapter(intentChapterWithTopics);
        rvTutorials.setAdapter(expandableAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvTutorials.setLayoutManager(llm);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                llm.getOrientation());
        rvTutorials.addItemDecoration(dividerItemDecoration);

        // Topic taps from the adapter go to openChapter, which starts the Firestore load.
        expandableAdapter.setListener((ClassActivity.this::openChapter));

        // onBackPressed and onDestroy both call methods on this field.
        interstitialAd = new StubAdController(this, getString(R.string.fb_interstitial_ad));

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialAd.destroyAd();
    }
}
