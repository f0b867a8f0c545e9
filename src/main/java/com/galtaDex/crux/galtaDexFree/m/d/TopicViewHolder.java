/*
 * Holds a topic header row: the title text, an arrow that the expandable library turns through
 * expand and collapse, and a round coloured background for the icon built from a colour string.
 * The adapter calls bindTopic and setIconColor on every bind.
 */
package com.galtaDex.crux.galtaDexFree.m.d;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import com.galtaDex.crux.galtaDexFree.R;

public class TopicViewHolder extends GroupViewHolder {

    private AppCompatTextView titleView;
    private AppCompatImageView arrowView;
    private AppCompatImageView classIconView;

    public TopicViewHolder(View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.tvTitle);
        this.arrowView = itemView.findViewById(R.id.ivArrow);
        this.classIconView = itemView.findViewById(R.id.ivClassIcon);
    }

    private void expandArrow() {
        // Rotates 180 to 360 degrees about the view's centre over 300 ms; setFillAfter keeps the
        // final angle, so the arrow stays turned after the animation ends.
        RotateAnimation rotate = new RotateAnimation(180, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrowView.setAnimation(rotate);
    }

    private void collapseArrow() {
        // The reverse of expandArrow, turning from 360 back to 180 degrees.
        RotateAnimation rotate = new RotateAnimation(360, 180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        arrowView.setAnimation(rotate);
    }

    @Override
    public void expand() {
        expandArrow();
    }

    @Override
    public void collapse() {
        collapseArrow();
    }

    public void setIconColor(@NonNull String color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse.
        circle.setColor(Color.parseColor(color));
        classIconView.setBackground(circle);
    }

    public void bindTopic(ExpandableGroup topic) {
        titleView.setText(topic.getTitle());
    }

}
