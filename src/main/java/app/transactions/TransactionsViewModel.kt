package app.transactions

class TransactionsViewModel
