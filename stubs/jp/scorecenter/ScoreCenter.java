package jp.scorecenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the online leaderboard: it keeps the posted scores, best first, and counts the
 * times the board was opened; nothing is sent or shown.
 */
public class ScoreCenter {
	private static final ScoreCenter instance = new ScoreCenter();
	private final List<Integer> scores = new ArrayList<Integer>();
	private int shownCount;

	public static ScoreCenter getInstance() {
		return instance;
	}

	public synchronized void postScore(int score) {
		scores.add(score);
		Collections.sort(scores, Collections.reverseOrder());
	}

	public synchronized void show() {
		shownCount++;
	}

	public synchronized List<Integer> getScores() {
		return new ArrayList<Integer>(scores);
	}

	public synchronized int getShownCount() {
		return shownCount;
	}
}
