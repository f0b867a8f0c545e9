/*
 * Lists the finished courses stored in Firestore and opens the chapter screen of a course the user
 * taps. onViewCreated prepares the dialog helper and collection reference, then loadCourses starts
 * the query. onCoursesLoaded maps the results to Course objects, adds null placeholders and hands
 * them to CourseListAdapter along with a native ads manager. A tap shows PaywallDialog for a paid
 * course. Otherwise it fetches the course's chapters, and openClassActivity packs them into extras
 * for ClassActivity.
 */
package com.galtaDex.crux.galtaDexFree.course;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;

import com.facebook.ads.AdError;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.galtaDex.crux.galtaDexFree.R;
import com.galtaDex.crux.galtaDexFree.m.d.CourseListAdapter;
import com.galtaDex.crux.galtaDexFree.utils.CourseItem;
import com.galtaDex.crux.galtaDexFree.utils.ProgressDialogHelper;
import com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics.Course;
import com.galtaDex.crux.galtaDexFree.utils.arduinoAndRobotics.CourseList;
import com.galtaDex.crux.galtaDexFree.utils.dialogs.PaywallDialog;

import java.util.ArrayList;

public class CourseFragment extends Fragment {

    /**
     * Obtained at construction; both the course query and the chapter queries use it.
     */
    private FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Set in onViewCreated before loadCourses runs, and null until then.
     */
    private CollectionReference courseCollection;



    /**
     * Rebuilt on each successful load. With the placeholder rule in onCoursesLoaded, indexes 2, 5,
     * 8 and so on hold null.
     */
    private ArrayList<Course> courses;
    private CourseListAdapter courseAdapter;

    @BindView(R.id.rvCourse)
    RecyclerView rvCourse;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Created in onViewCreated, shown by onCourseClicked, and closed by openClassActivity or
     * showChapterLoadError.
     */
    private ProgressDialogHelper loadingDialog;

    public CourseFragment() {
        // Required empty public constructor
    }


    /**
     * Builds one CourseItem per heading, in list order, each carrying the chapter and course ids
     * with its heading. An empty heading list gives an empty result.
     */
    private ArrayList<CourseItem> createTopicItems(ArrayList<String> topicHeadingList, String chapterId, String courseId){
        ArrayList<CourseItem> topics = new ArrayList<>();

        for (String topicHeading: topicHeadingList) {
            topics.add(new CourseItem(topicHeading, chapterId, courseId));
        }

        return topics;
    }


    /**
     * Fills the two caller-supplied lists in parallel, so chapterIdList at index i is the id of
     * the chapter at index i of chapterList, in createdAt order.
     */
    private void openClassActivity(String courseId, ArrayList<String> chapterIdList, ArrayList<CourseList> chapterList,  View view, String courseTitle, QuerySnapshot documents){
        for (QueryDocumentSnapshot document : documents) {
            String chapterId = document.getId();
            String chapterTitle =  document.getString("chapterTitle");
            // The stored field is cast straight to a list of strings; a value of another type
            // fails this cast.
            ArrayList<String> topicHeadingList = (ArrayList<String>) document.get("topicHeadingList");

            // A chapter without headings gets a single " " heading, so it still produces one topic
            // row instead of none.
            if (topicHeadingList == null){
                topicHeadingList = new ArrayList<>();
                topicHeadingList.add(" ");
            }

            ArrayList<CourseItem> topics = createTopicItems(topicHeadingList, chapterId, courseId);

            chapterIdList.add(chapterId);
            chapterList.add(new CourseList(chapterTitle, topics));

            String chapterTitleLog = "setupRecyclerView chapterTitle: " + chapterTitle;

        }

        String chapterListLog = "setupRecyclerView chapterList: " + chapterList;


        // The dialog is closed whether or not the fragment is still attached.
        loadingDialog.dismissProgress();

        // These extra keys match those ClassActivity.onCreate reads.
        Intent intent = new Intent(view.getContext(), ClassActivity.class);
        intent.putParcelableArrayListExtra("course_with_chapter_arrayList_key", chapterList);
        intent.putStringArrayListExtra("chapter_id_list_key", chapterIdList);
        intent.putExtra("course_title_key", courseTitle);

        // The chapters may arrive after the user has left the screen; a detached fragment can
        // start nothing.
        if (isAdded()) {
            startActivity(intent);
        }
    }


    /**
     * Takes its context from the tapped row's view, because the fragment may no longer be attached
     * when the query fails.
     */
    private void showChapterLoadError(View view, Exception e ){
        String errorMsg = "setupRecyclerView failed reason: " + e.getMessage();

        loadingDialog.dismissProgress();

        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.something_went_wrong_message), Toast.LENGTH_SHORT).show();
    }


    /**
     * Only the exact string "false" shows the paywall; any other string, such as "FALSE", goes on
     * to load the chapters.
     */
    private void onCourseClicked(View view, Course course, int position){
        if (course.isCourseFree().equals("false")) {

            PaywallDialog.show(view.getContext());

        } else {
            String courseId = course.getCourseId();
            String courseTitle = course.getCourseTitle();

            // Fresh lists are created for each tap and captured by the success lambda.
            ArrayList<CourseList> chapterList = new ArrayList<>();
            ArrayList<String> chapterIdList = new ArrayList<>();

            loadingDialog.showProgress("Opening Course!", courseTitle, false);

            String idLog = "setupRecyclerView docId: " + courseId;

            // Reads robo_course/{courseId}/chapters ascending by createdAt. Each chapter document
            // supplies its id, chapterTitle and topicHeadingList.
            firestore.collection("robo_course")
                    .document(courseId)
                    .collection("chapters")
                    .orderBy("createdAt", Query.Direction.ASCENDING)
                    .get()
                    .addOnSuccessListener(operation -> openClassActivity(courseId, chapterIdList, chapterList, view, courseTitle, operation))
                    .addOnFailureListener(e -> showChapterLoadError( view, e));

        }

    }

    /**
     * Registered with addOnCompleteListener, so it also runs when the query fails. The
     * isSuccessful check leaves the failure path to showCourseLoadError.
     */
    private void onCoursesLoaded(View view, Task<QuerySnapshot> task){
        if (task.isSuccessful()) {

            courses = new ArrayList<>();

            // i counts courses from 1, and a null follows each even count. Four courses A, B, C
            // and D become A, B, null, C, D, null.
            int i = 1;
            for (QueryDocumentSnapshot document : task.getResult()) {

                Course course = document.toObject(Course.class);
                course.setCourseId(document.getId());


                courses.add(course);

                // Insert a null placeholder after every second course
                if (i%2 == 0 && i !=0)
                    courses.add(null);
                i++;
            }

            // With zero documents a network hint is shown, but the empty list is still set up
            // below.
            if (task.getResult().size() <=0){
                Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.please_connect_with_network), Toast.LENGTH_SHORT).show();
            }

            progressBar.setVisibility(View.GONE);
            rvCourse.setVisibility(View.VISIBLE);

            rvCourse.setHasFixedSize(true);
            rvCourse.setLayoutManager(new LinearLayoutManager(view.getContext()));


            // Facebook Audience Network manager asking for one native ad for the placement id
            // stored in resources.
            com.facebook.ads.NativeAdsManager manager = new com.facebook.ads.NativeAdsManager(
                    view.getContext(),
                    view.getContext().getResources().getString(R.string.fb_native_ad_scrollable_list),
                    1
            );

            manager.loadAds();

            // The adapter receives both the list with its null slots and the ads manager.
            courseAdapter = new CourseListAdapter(courses, manager);

            // When ads arrive the whole list is rebound so the adapter can redraw; an ad error is
            // only put into a local string.
            manager.setListener(new com.facebook.ads.NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {

                    courseAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAdError(AdError adError) {

                    String log = "onAdError: " + adError.getErrorMessage();

                }
            });

            rvCourse.setAdapter(courseAdapter);
            courseAdapter.setListener((course, position) -> onCourseClicked(view, course, position));


        }
    }

    /**
     * Hides the spinner only; the list's visibility is not changed here.
     */
    private void showCourseLoadError(View view, Exception e) {
        String errorMsg = "setupRecyclerView onFailed: " + e.getMessage();

        Toast.makeText(view.getContext(), view.getContext().getResources().getString(R.string.something_went_wrong_message), Toast.LENGTH_SHORT).show();

        progressBar.setVisibility(View.GONE);
    }

    /**
     * isMakingDone is compared with the string "true", not a boolean. In Firestore, an equality
     * filter on one field combined with orderBy on another needs a matching composite index.
     */
    private void loadCourses(View view){

        Query courses = courseCollection
                .whereEqualTo("isMakingDone", "true")
                .orderBy("createdAt", Query.Direction.ASCENDING);

        progressBar.setVisibility(View.VISIBLE);

        // On failure both listeners fire: onCoursesLoaded stops at its success check and
        // showCourseLoadError updates the screen.
        courses.get()
                .addOnCompleteListener(task -> onCoursesLoaded(view, task))
                .addOnFailureListener(e -> showCourseLoadError( view, e));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_course, container, false);

        // Fills rvCourse and progressBar from the inflated layout before onViewCreated and the
        // load callbacks use them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The dialog helper and collection reference must exist before loadCourses, whose query
        // and callbacks depend on them.
        super.onViewCreated(view, savedInstanceState);

        loadingDialog = new ProgressDialogHelper(view.getContext());

        courseCollection = firestore.collection("robo_course");

        loadCourses(view);
    }

}
